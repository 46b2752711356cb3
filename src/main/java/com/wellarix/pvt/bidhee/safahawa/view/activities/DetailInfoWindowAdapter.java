/*
 * Supplies the Google Maps info window for markers. getInfoWindow returns null, so the map keeps
 * its default window frame and asks getInfoContents for the inner view. That method fills the
 * info_window layout with the marker's title and snippet.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.wellarix.pvt.bidhee.safahawa.R;

class DetailInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
  final DetailActivity activity;

  DetailInfoWindowAdapter(DetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public View getInfoContents(Marker marker) {
    // A new view is inflated on every call with no parent, so nothing is reused between markers.
    View infoContentView = LayoutInflater.from(activity).inflate(R.layout.info_window, null);
    String title = marker.getTitle();
    String description = marker.getSnippet();
    TextView titleTv = infoContentView.findViewById(R.id.info_window_title);
    TextView descriptionTv = infoContentView.findViewById(R.id.info_window_snipped);
    titleTv.setText(title);
    descriptionTv.setText(description);
    return infoContentView;
  }

  @Override
  public View getInfoWindow(Marker marker) {
    return null;
  }
}
