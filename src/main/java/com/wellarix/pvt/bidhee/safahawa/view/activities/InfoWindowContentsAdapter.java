/*
 * Supplies a custom body for marker info windows. It inflates the info_window layout with the
 * owner's activity and fills its two text views with the marker's title and snippet.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.wellarix.pvt.bidhee.safahawa.R;

class InfoWindowContentsAdapter implements GoogleMap.InfoWindowAdapter {
    final MapReadyListener owner;

InfoWindowContentsAdapter(MapReadyListener mapReadyListener) {

    this.owner = mapReadyListener;

}



    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the default window frame, so the map calls getInfoContents for the
        // inner view.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        View view = LayoutInflater.from(owner.activity).inflate(R.layout.info_window, null);
        String title = marker.getTitle();
        String body = marker.getSnippet();
        TextView titleUi = view.findViewById(R.id.info_window_title);
        TextView bodyUi = view.findViewById(R.id.info_window_snipped);
        titleUi.setText(title);
        bodyUi.setText(body);
        return view;
    }



}
