/*
 * Lists the latest readings of two stations and lets the user pick one. onCreate looks up each
 * station's PM2.5 and ozone readings, copies the ozone value onto the PM2.5 entry, and fills the
 * list behind the recycler view's adapter. Tapping a row saves that station's name and endpoint in
 * the preference service. It then restarts the task with DetailActivity as the root.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.recycler.adapters.DividerDecoration;
import app.recycler.adapters.LocationAdapter;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiDisplay;
import com.wellarix.pvt.bidhee.safahawa.presenter.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LocationSelectionActivity extends BaseActivity {

    /**
     * The adapter and the tap handler share this list, so a tapped position indexes the list
     * handed to the adapter.
     */
    private List<AQIData> locations = new ArrayList<>();

    @BindView(R.id.change_location_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.select_location)
    TextView selectLocation;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is set after super so it replaces the default animation for this exit.
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_selection_activity_layout);

        AqiDisplay aqiDisplay = new AqiDisplay(this);

        // A lookup with no stored reading gives null: a station with no PM2.5 reading is not
        // listed, and one with no ozone reading keeps its own ozone value.
        AQIData embassy = AQIData.findLatestByLocation("EmbassyKathmanduPM2.5");
        AQIData embassyOzone = AQIData.findLatestByLocation("EmbassyKathmanduOZONE");
        AQIData phoraDurbar = AQIData.findLatestByLocation("PhoraDurbarKathmanduPM2.5");
        AQIData phoraDurbarOzone = AQIData.findLatestByLocation("PhoraDurbarKathmanduOZONE");

        // Merge each station's ozone reading into its PM2.5 entry.
        if (embassy != null && embassyOzone != null) embassy.setOzone(embassyOzone.getOzone());
        if (phoraDurbar != null && phoraDurbarOzone != null) phoraDurbar.setOzone(phoraDurbarOzone.getOzone());

        // Order decides positions. With both stations present the embassy entry is at 0; if its
        // PM2.5 lookup gave null, the other station moves to 0; with neither, the list is empty.
        if (embassy != null) locations.add(embassy);
        if (phoraDurbar != null) locations.add(phoraDurbar);

        selectLocation.setText(getResources().getString(R.string.select_any_location));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setHasFixedSize(true);

        recyclerView.addItemDecoration(new DividerDecoration(this, null));

        recyclerView.setAdapter(new LocationAdapter(locations, aqiDisplay));

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(
        this, (rv, child, position) -> {

            // The station's name and endpoint are saved before DetailActivity is started.
            AQIData location = locations.get(position);

            preferenceService.setLocationName(location.getLocationName());
            preferenceService.setEndpoint(location.getEndPoint());

            Intent intent = new Intent(this, DetailActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one
            // included, so DetailActivity becomes the root and back does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
        }
        ));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the illusion menu; returning true lets it be shown.
        getMenuInflater().inflate(R.menu.illusion, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Home acts as back, so it gets the same reverse transition.
        if (i == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
