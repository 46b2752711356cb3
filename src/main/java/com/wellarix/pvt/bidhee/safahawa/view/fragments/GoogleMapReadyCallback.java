/*
 * Once the map is ready, centres it on the first station in the fragment's aqiList and requests a
 * coloured marker icon for each station. MarkerImageCallback adds each marker when its icon is
 * ready. The method also installs the info window adapter and click listener, which reach the
 * fragment through this callback.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.MarkerIconGenerator;

class GoogleMapReadyCallback implements OnMapReadyCallback {
    final FragmentGoogleMap fragment;

    GoogleMapReadyCallback(FragmentGoogleMap fragmentGoogleMap) {
        this.fragment = fragmentGoogleMap;
    }


    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // aqiList must already be set, by AqiListCallback, and must hold at least one station. The
        // camera uses zoom level 13.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.fragment.aqiList.get(0).getLatitude(), this.fragment.aqiList.get(0).getLongitude()), 13));

        for (int i = 0; i < this.fragment.aqiList.size(); i++) {
            AQIData aqiData = this.fragment.aqiList.get(i);

            LatLng latLng = new LatLng(aqiData.getLatitude(), aqiData.getLongitude());
            // The icon label is the station's AQI as text, and its colour comes from markerColors
            // for that AQI.
            MarkerIconGenerator.generateIcon(this.fragment.getContext(), String.valueOf(aqiData.getAqi()), this.fragment.markerColors.getPollutantColor(0, aqiData.getAqi()), new MarkerImageCallback(this, googleMap, aqiData, latLng));
        }

        googleMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
        googleMap.setOnInfoWindowClickListener(new MarkerInfoClickListener(this));
    }
}
