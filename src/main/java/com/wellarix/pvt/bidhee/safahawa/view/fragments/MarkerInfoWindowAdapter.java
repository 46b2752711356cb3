/*
 * Fills a marker's info window with the marker's title and snippet, using the info_window layout.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.wellarix.pvt.bidhee.safahawa.R;

class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    final GoogleMapReadyCallback callback;

    MarkerInfoWindowAdapter(GoogleMapReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame, so the map then asks
        // getInfoContents for the inside.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // A new view is inflated on each call, so nothing is shared between markers.
        View view = LayoutInflater.from(this.callback.fragment.getActivity()).inflate(R.layout.info_window, null);
        String title = marker.getTitle();
        String snippet = marker.getSnippet();
        TextView titleTv = view.findViewById(R.id.info_window_title);
        TextView snippetTv = view.findViewById(R.id.info_window_snipped);
        titleTv.setText(title);
        snippetTv.setText(snippet);
        return view;
    }
}
