/*
 * Sets up the map once it is ready. It moves the camera to the first station and requests a marker
 * icon for each station in the map activity's aqiDataList. It then installs the info window
 * adapter and the info-window and map click listeners, each of which is given this listener so it
 * can reach the activity.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.MarkerIconGenerator;

class MapReadyListener implements OnMapReadyCallback {
    final MapActivity activity;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The camera is centred on the first entry at zoom 13, when there is one.
        if (!activity.aqiDataList.isEmpty()) {
            LatLng firstPosition = new LatLng(activity.aqiDataList.get(0).getLatitude(), activity.aqiDataList.get(0).getLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(firstPosition, 13F));
        }
        // One marker per station, its icon showing the AQI value in the pollutant colour.
        for (int i = 0; i < activity.aqiDataList.size(); i++) {
            AQIData aqi = activity.aqiDataList.get(i);
            LatLng latLng = new LatLng(aqi.getLatitude(), aqi.getLongitude());
            // The icon shows the AQI as text. The marker step is left to a BitmapMarkerCallback
            // that receives the map, the reading and its position.
            MarkerIconGenerator.generateIcon(activity,
                    String.valueOf(aqi.getAqi()), activity.colorPresenter.getPollutantColor(0, aqi.getAqi()),
                    new BitmapMarkerCallback(this, googleMap, aqi, latLng));
        }
        // The listeners are set once for the whole map, after the icon requests have been made.
        googleMap.setInfoWindowAdapter(new InfoWindowContentsAdapter(this));
        googleMap.setOnInfoWindowClickListener(new MarkerInfoClickListener(this));
        googleMap.setOnMapClickListener(new MapClickToggleListener(this));
    }

    MapReadyListener(MapActivity activity) {
        this.activity = activity;
    }
}
