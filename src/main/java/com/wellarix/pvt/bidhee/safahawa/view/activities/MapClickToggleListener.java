/*
 * Toggles the map activity's toolbar through the activity's toolbarVisibility helper whenever the
 * map is tapped. It reaches the activity through the MapReadyListener that created it.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class MapClickToggleListener implements GoogleMap.OnMapClickListener {
    final MapReadyListener mapReadyListener;

    MapClickToggleListener(MapReadyListener mapReadyListener) {
        this.mapReadyListener = mapReadyListener;
    }

    // Tapping the map hides the toolbar when shown and shows it when hidden.
    @Override
    public void onMapClick(LatLng latlng) {
        // Only VISIBLE counts as shown, so a toolbar that is INVISIBLE or GONE is expanded.
        if (mapReadyListener.activity.toolbar.getVisibility() == View.VISIBLE) {
            mapReadyListener.activity.toolbarVisibility.collapse(mapReadyListener.activity.toolbar);
        } else {
            mapReadyListener.activity.toolbarVisibility.expand(mapReadyListener.activity.toolbar);
        }
    }
}
