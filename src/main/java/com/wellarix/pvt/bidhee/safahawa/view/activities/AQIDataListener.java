/*
 * Receives the AQI list through the presenter's AqiListView callback and stores it on the
 * MapActivity, where marker clicks later look records up.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.AqiListView;

import java.util.List;

class AQIDataListener implements AqiListView {
    final MapActivity activity;

    AQIDataListener(MapActivity mapActivity) {
        activity = mapActivity;
    }

    @Override
    public void showAqiList(List<AQIData> aqiDataList) {
        activity.aqiDataList = aqiDataList;
    }
}
