/*
 * When a marker's info window is tapped, finds the station at that marker's position in the
 * fragment's aqiList. It then opens DetailActivity with that station's location name and endpoint,
 * sliding left to right.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DetailActivity;

class MarkerInfoClickListener implements GoogleMap.OnInfoWindowClickListener {
    final GoogleMapReadyCallback callback;

    MarkerInfoClickListener(GoogleMapReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        String locationName = null;
        String endpoint = null;
        // Find the station whose coordinates match the clicked marker
        for (int i = 0; i < this.callback.fragment.aqiList.size(); i++) {
            AQIData aqiData = this.callback.fragment.aqiList.get(i);
            LatLng latLng = new LatLng(aqiData.getLatitude(), aqiData.getLongitude());
            // This is exact LatLng equality, and it matches because each marker was placed at a
            // LatLng built from the same coordinates. The loop does not stop early, so if two
            // stations share a position the last one wins. If none match, both extras stay null.
            if (latLng.equals(marker.getPosition())) {
                locationName = aqiData.getLocationName();
                endpoint = aqiData.getEndPoint();
            }
        }
        Intent detailIntent = new Intent(this.callback.fragment.getContext(), DetailActivity.class);
        detailIntent.putExtra("location_name", locationName);
        detailIntent.putExtra("endpoint", endpoint);
        this.callback.fragment.startActivity(detailIntent);
        // Called right after startActivity so the slide applies to this transition.
        this.callback.fragment.getActivity().overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
    }
}
