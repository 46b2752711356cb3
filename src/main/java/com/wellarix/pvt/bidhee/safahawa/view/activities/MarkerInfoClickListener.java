/*
 * Opens DetailActivity when a marker's info window is clicked. It looks in the activity's list for
 * the AQI record whose coordinates equal the marker position, passes that record's location name
 * and endpoint as extras, and applies the slide transition.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;

class MarkerInfoClickListener implements GoogleMap.OnInfoWindowClickListener {
    final MapReadyListener owner;

    MarkerInfoClickListener(MapReadyListener mapReadyListener) {
        owner = mapReadyListener;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        AQIData data;
        String locationName = null;
        String endpoint = null;



        // aqiDataList must be non-null here. The loop does not stop at a match, so when
        // coordinates repeat the last record wins; when nothing matches, both extras are sent as
        // null.
        for (int i = 0; i < owner.activity.aqiDataList.size(); ++i) {
            data = owner.activity.aqiDataList.get(i);
            LatLng position = new LatLng(data.getLatitude(), data.getLongitude());

            if (position.equals(marker.getPosition())) {
                 locationName = data.getLocationName();
                 endpoint = data.getEndPoint();
            }
        }
        Intent intent = new Intent(owner.activity, DetailActivity.class);
        intent.putExtra("location_name", locationName);
        intent.putExtra("endpoint", endpoint);
        owner.activity.startActivity(intent);
        owner.activity.overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);

    }
}
