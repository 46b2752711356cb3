package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;

import java.util.List;

public interface AqiView {

    /**
     * The first argument is the request key (location + parameter), despite its name.
     */
    void showAqi(String location, List<AQIData> AQIDataList);

    void onError(String location, String message);


}
