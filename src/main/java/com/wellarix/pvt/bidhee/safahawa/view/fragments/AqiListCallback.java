/*
 * Receives the station list from a presenter through the AqiListView contract and stores it in the
 * map fragment's aqiList field, where the map-ready callback and marker listeners read it later.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.AqiListView;

import java.util.List;

class AqiListCallback implements AqiListView {
    final FragmentGoogleMap fragment;

    AqiListCallback(FragmentGoogleMap fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showAqiList(List<AQIData> aqiList) {
        this.fragment.aqiList = aqiList;
    }
}
