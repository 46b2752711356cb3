/*
 * Adds a map marker once its icon bitmap is ready. The map, AQI record and position are captured
 * at construction, and showImage uses them to place a marker titled with the location name, with a
 * fixed snippet and the bitmap as icon.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.MarkerIconView;

class BitmapMarkerCallback implements MarkerIconView {
    final MapReadyListener owner;
    final AQIData data;
    final LatLng position;
    final GoogleMap map;

    BitmapMarkerCallback(MapReadyListener mapReadyListener, GoogleMap googleMap, AQIData aqiData, LatLng latLng) {
        owner = mapReadyListener;
        map=googleMap;
        data = aqiData;
        position = latLng;
    }

    @Override
    public void showImage(Bitmap bitmap) {
        // The snippet comes back through marker.getSnippet(), which InfoWindowContentsAdapter
        // shows as the body.
        map.addMarker(new MarkerOptions().title(data.getLocationName())
                .snippet("view full detail")
                .position(position)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));


    }
}
