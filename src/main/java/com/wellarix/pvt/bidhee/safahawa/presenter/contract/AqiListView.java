/*
 * Contract for a view that receives a whole list of AQIData to display.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;

import java.util.List;

public interface AqiListView {

    void showAqiList(List<AQIData> aqiDataList);
}
