/*
 * Handles taps on the location list of FragmentChangeLocation. A tap on any row but the first
 * saves that location's name and endpoint in locationPrefs, tells the static selectionListener,
 * and moves the location to the top of the list. Every tap, the first row included, then opens the
 * detail screen.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.RecyclerItemClickListener;

import app.recycler.adapters.LocationAdapter;

import java.util.ArrayList;
import java.util.List;

class LocationSelectionListener implements RecyclerItemClickListener.OnItemClickListener {
    final FragmentChangeLocation fragment;

    LocationSelectionListener(FragmentChangeLocation fragment) {
        this.fragment = fragment;
    }

    // Puts the chosen location first and keeps the others in their previous order
    private void moveToTop(AQIData chosen) {
        // A copy is needed because fragment.locations is replaced with a new list just below.
        List<AQIData> previous = new ArrayList<>();
        for (AQIData location : this.fragment.locations) {
            previous.add(location);
        }
        this.fragment.locations = new ArrayList<>();

        this.fragment.locations.add(chosen);
        for (int i = 0; i < previous.size(); i++) {
            // Entries are matched by name, so every entry with the chosen name is dropped. For
            // example, [A, B, C] with C chosen becomes [C, A, B].
            if (!(chosen.getLocationName().equals(previous.get(i).getLocationName()))) {
                this.fragment.locations.add(previous.get(i));
            }
        }

        // A new adapter is set because the fragment now holds a new list object.
        this.fragment.recyclerView.setAdapter(new LocationAdapter(this.fragment.locations, this.fragment.presenter));
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int index) {
        AQIData data = null;
        // Row 0 is skipped: nothing is saved or moved, and only the detail screen opens.
        if (index != 0) {
            data = this.fragment.locations.get(index);
            this.fragment.locationPrefs.setLocationName(data.getLocationName());
            this.fragment.locationPrefs.setEndpoint(data.getEndPoint());
            FragmentChangeLocation.selectionListener.showAqiItem(data);
            if (index != 0 || !this.fragment.hasSavedLocation) {
                moveToTop(data);
            }
        }
        this.fragment.openDetailActivity();
    }
}
