/*
 * Full-screen map of all locations. onCreate binds the views, creates the AqiDisplay and
 * ExpandCollapseAnimator helpers, then calls setupToolbar. setupToolbar installs the toolbar with
 * an up arrow and title, then calls setupMap. setupMap prompts for GPS, starts an AqiDataLoader
 * that reports to an AQIDataListener for this activity, and requests the map through
 * MapReadyListener. The package-visible fields can be reached from those same-package listener
 * classes.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import airquality.util.AppUtils;
import airquality.util.ExpandCollapseAnimator;

import com.google.android.gms.maps.SupportMapFragment;
import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiDataLoader;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiDisplay;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleView;
    ExpandCollapseAnimator toolbarVisibility;
    AqiDisplay colorPresenter;
    /**
     * Starts as an empty list, never null.
     */
    List<AQIData> aqiDataList = new ArrayList<>();
    private Unbinder unbinder;

    private void setupMap() {
        AppUtils.promptEnableGps(this);
        // The loader is not stored; the listener wrapping this activity is its only link back
        // here.
        new AqiDataLoader(new AQIDataListener(this));
        // The cast assumes the R.id.map fragment in map_activity_layout is a SupportMapFragment.
        // If findFragmentById finds nothing, getMapAsync throws.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(new MapReadyListener(this));
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // After setSupportActionBar with a toolbar, getSupportActionBar returns that toolbar's
        // action bar, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarTitleView.setText("All the Locations");
        setupMap();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_activity_layout);
        unbinder = ButterKnife.bind(this);
        colorPresenter = new AqiDisplay(this);
        toolbarVisibility = new ExpandCollapseAnimator();
        // Must run after ButterKnife.bind, because setupToolbar uses the bound toolbar and title
        // view.
        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.illusion, menu);
        // Assumes the illusion menu has at least one item.
        MenuItem item = menu.getItem(0);
        Drawable drawable = item.getIcon();
        if (drawable != null) {
            Drawable wrapped = DrawableCompat.wrap(drawable);
            // Mutating keeps the tint from spreading to other drawables that share this icon's
            // resource state.
            drawable.mutate();
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(this, R.color.colorPrimary));
            menu.getItem(0).setIcon(drawable);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's up arrow acts as back, so it plays the same exit animation.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
