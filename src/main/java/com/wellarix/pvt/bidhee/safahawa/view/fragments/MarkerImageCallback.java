/*
 * Receives the generated marker bitmap for one station and adds a marker to the map at that
 * station's position. The marker is titled with the location name and has a fixed snippet.
 * GoogleMapReadyCallback creates one instance per station, so the station and its position travel
 * with the icon request.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.MarkerIconView;

class MarkerImageCallback implements MarkerIconView {
    final AQIData data;
    final GoogleMap map;
    final GoogleMapReadyCallback callback;
    final LatLng position;

    MarkerImageCallback(GoogleMapReadyCallback callback, GoogleMap map, AQIData data, LatLng position) {
        this.callback = callback;
        this.map = map;
        this.data = data;
        this.position = position;
    }

    @Override
    public void showImage(Bitmap bitmap) {
        // MarkerInfoWindowAdapter shows this title and snippet, and MarkerInfoClickListener finds
        // the station again by this position.
        this.map.addMarker(new MarkerOptions()
                .title(this.data.getLocationName())
                .snippet("view full detail")
                .position(this.position)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
    }
}
