package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;

import java.util.List;

public interface AqiView {

    /**
     * The first argument is the request key (location + parameter).
     */
    void showAqi(String key, List<AQIData> aqiDataList);

    void onError(String key, String message);


}
