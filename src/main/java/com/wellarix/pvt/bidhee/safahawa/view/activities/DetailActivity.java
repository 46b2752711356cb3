/*
 * Shows the air quality detail screen for one monitoring station: a summary of its first stored
 * PM2.5 and ozone readings, bar charts of their history, and a map of stations. onCreate binds the
 * views, then setupViews picks the station endpoint from the launching intent or from
 * AppPreferences, loadData reads stored readings keyed by that endpoint plus "PM2.5" or "OZONE",
 * and setupMap places markers. The refresh menu item asks RssPresenter for each feed still
 * missing. Results come back through showAqi, which stores them and reloads the screen once both
 * feeds have arrived, or through onError, which asks again once per key per refresh.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import airquality.util.AppUtils;
import airquality.util.ScreenMetrics;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiDataLoader;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiDisplay;
import com.wellarix.pvt.bidhee.safahawa.presenter.MarkerIconGenerator;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.RssPresenter;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.AqiView;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.CircleProgressBar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DetailActivity extends AppCompatActivity implements AqiView {

    /**
     * The bound Nepali strings here and below are applied only in setupViews, and only when the
     * selected language is 2.
     */
    @BindString(R.string.advice_np)
    String adviceNp;
    @BindString(R.string.aqi_np)
    String aqiNp;

    @BindString(R.string.history_np)
    String historyNp;
    /**
     * Applied by updateValueColors to the PM2.5 and ozone value texts; subTitleColor goes to their
     * key labels.
     */
    @BindInt(R.color.colorNormalTitle)
    int titleColor;
    @BindString(R.string.ozone_np)
    String ozoneNp;
    @BindString(R.string.pm2_np)
    String pm25Np;
    @BindInt(R.color.colorNormalSubTitle)
    int subTitleColor;
    @BindView(R.id.aqi_banner_board)
    View aqiBannerBoardView;
    @BindView(R.id.aqi_graph_layout_parent)
    RelativeLayout aqiLayout;
    @BindView(R.id.ozone_graph_layout_parent)
    RelativeLayout ozoneLayout;
    @BindView(R.id.pm25_graph_layout_parent)
    RelativeLayout pm25Layout;

    @BindView(R.id.advice_key_Tv)
    TextView adviceKeyTv;
    @BindView(R.id.history_keyTv)
    TextView historyKeyTv;
    /**
     * Maps a pollutant index and a value to a color; this class always passes 0 for AQI, 1 for
     * PM2.5 and 2 for ozone, the same order as the toggle tabs.
     */
    private AqiDisplay colorPresenter;
    /**
     * Set once in setupViews; it is both the argument to every RSS request and the prefix of the
     * storage keys, so "X" gives keys "XPM2.5" and "XOZONE".
     */
    private String endpoint;
    private RssPresenter dataFetcher;
    @BindView(R.id.status_aqi)
    TextView statusTv;
    /**
     * Index 0 is AQI, 1 is PM2.5 and 2 is ozone; selectToggle depends on this array and
     * graphLayouts using the same order.
     */
    private TextView[] toggleButtons;

    private ProgressDialog progressDialog;
    @BindView(R.id.circular_progress_aqi)
    CircleProgressBar circleAQI;
    private RelativeLayout[] graphLayouts;
    @BindView(R.id.advice_tv)
    TextView adviceTv;
    @BindView(R.id.aqi_bar_chart)
    BarChart aqiBarChart;
    @BindView(R.id.btn_expand_map)
    ImageView btnExpandMap;
    @BindView(R.id.toggle_btn_pm2_5)
    TextView toggleBtnPM25;
    @BindView(R.id.toggle_btn_aqi)
    TextView toggleBtnAQI;
    @BindView(R.id.toggle_btn_ozone)
    TextView toggleBtnOzone;
    @BindView(R.id.ozone_indicator)
    View ozoneIndicatorView;
    @BindView(R.id.pm25_indicator)
    View pm25IndicatorView;
    @BindView(R.id.pm25_bar_chart)
    BarChart pm25BarChart;
    @BindView(R.id.ozone_bar_chart)
    BarChart ozoneBarChart;
    @BindView(R.id.pm25_key)
    TextView pm25KeyTv;
    @BindView(R.id.ozone_key)
    TextView ozoneKeyTv;

    @BindView(R.id.aqi_circular_index_tv)
    TextView aqiCircularIndexTv;
    @BindView(R.id.pm25_value_tv)
    TextView pm25ValueTv;
    @BindView(R.id.ozone_value_tv)
    TextView ozoneValueTv;

    @BindView(R.id.pm25_tw)
    TableRow pm25TableRow;
    @BindView(R.id.latest_update_tv)
    TextView latestUpdateTv;

    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.color_chart_titleTv)
    TextView colorChartTitleTv;

    @BindString(R.string.color_chart_np)
    String colorChartNp;

    /**
     * Replaced on each loadData and reversed there after the summary is taken, so the charts draw
     * bars in the reverse of the stored order.
     */
    private List<AQIData> pm25Data;
    private List<AQIData> ozoneData;

    private Unbinder unbinder;

    private AppPreferences preferences;
    /**
     * Its ratio scales an AQI value into the circular progress amount in updateSummary.
     */
    private ScreenMetrics progressScale;
    private int language;
    /**
     * Starts empty so the map callback can iterate safely; the AqiDataLoader callback replaces the
     * whole list.
     */
    private List<AQIData> mapReadings = new ArrayList<>();
    /**
     * Set by showAqi when a feed arrives; both are reset to false together once both feeds are in,
     * and fetchMissingData requests only the feeds still false.
     */
    private Boolean ozoneLoaded = false;
    private Boolean pm25Loaded = false;
    /** The feed keys asked again since the last refresh. */
    private final Set<String> retried = new HashSet<>();

    /**
     * AQI, status and last update time all come from the PM2.5 reading; only the ozone value comes
     * from the ozone reading.
     */
    private void updateSummary(AQIData pm25Data, AQIData ozoneData) {
        int aqi = pm25Data.getAqi();
        // The cast narrows the reading to int, and that int value is both what is shown and what
        // picks the color band below.
        int pm25 = (int) pm25Data.getPm25();
        int ozone = (int) ozoneData.getOzone();

        String aqiStatus = pm25Data.getStatus();

        String latestUpdate = pm25Data.getLastUpdate();

        statusTv.setText(aqiStatus);

        aqiCircularIndexTv.setText(String.valueOf(aqi));
        pm25ValueTv.setText(String.valueOf(pm25));
        ozoneValueTv.setText(String.valueOf(ozone));

        latestUpdateTv.setText(getResources().getString(R.string.last_update, latestUpdate));

        // The arc length is AQI times the screen ratio, so an AQI of 150 with a ratio of 0.5
        // animates the circle to 75.
        circleAQI.setProgressWithAnimation((float) (aqi * progressScale.getRatio()));

        // The banner and the circle use the AQI band color from getPollutantColor, while the
        // toolbar takes its color from getAqiColor.
        int aqiColor = colorPresenter.getPollutantColor(0, aqi);
        toolbar.setBackgroundColor(colorPresenter.getAqiColor(aqi));

        adviceTv.setText(preferences.getAdvice());

        aqiBannerBoardView.setBackgroundColor(aqiColor);
        circleAQI.setColor(aqiColor);

        int pm25Color = this.colorPresenter.getPollutantColor(1, pm25);
        int ozoneColor = colorPresenter.getPollutantColor(2, ozone);

        pm25IndicatorView.setBackgroundColor(pm25Color);
        ozoneIndicatorView.setBackgroundColor(ozoneColor);
    }

    /**
     * The "bar" extra tells AQIColorChart which band was tapped; the click handlers pass 0 for
     * good up to 5 for hazardous.
     */
    private void openColorChart(int bar) {
        Intent intent = new Intent(this, AQIColorChart.class);
        intent.putExtra("bar", bar);
        startActivity(intent);
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
    }

    /**
     * Callers pass only 0, 1 or 2. Every tab is restyled on each call, so exactly one tab is
     * selected and exactly one graph layout is visible afterwards.
     */
    private void selectToggle(int index) {
        for (int i = 0; i < toggleButtons.length; i++) {
            if (i == index) {
                toggleButtons[index].setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                toggleButtons[index].setBackgroundResource(R.drawable.selected_toggle);
                graphLayouts[index].setVisibility(View.VISIBLE);
            } else {
                toggleButtons[i].setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                toggleButtons[i].setBackgroundResource(R.drawable.unselected_toggle);
                graphLayouts[i].setVisibility(View.GONE);
            }
        }// for

        // The chart for the chosen tab is rebuilt from the current lists each time, so a tab
        // switch after a reload shows the new data.
        switch (index) {
            case 1:
                showPm25Chart();
                break;

            case 0:
                showAqiChart();
                break;

            case 2:
                showOzoneChart();
                break;
        }
    }

    /**
     * Called only from the refresh menu item, right after the retried set is cleared.
     */
    private void fetchMissingData() {
        // Only pollutants not yet delivered since the last complete pair are requested; one still
        // pending from an earlier refresh is requested again.
        if (!pm25Loaded)
            dataFetcher.loadRss(endpoint, "PM2.5");

        if (!ozoneLoaded)
            dataFetcher.loadRss(endpoint, "OZONE");
    }

    /**
     * Must run after ButterKnife binding and after preferences and language are set in onCreate,
     * because it reads the bound views and both of those fields.
     */
    private void setupViews() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("fetching latest data" + "\nPlease wait...");

        AppUtils.promptEnableGps(this);
        dataFetcher = new RssPresenter(this);
        colorPresenter = new AqiDisplay(this);
        progressScale = new ScreenMetrics(this);

        // These arrays must be built before the first selectToggle call from loadData, which
        // indexes into them.
        toggleButtons = new TextView[]{toggleBtnAQI, toggleBtnPM25, toggleBtnOzone};
        graphLayouts = new RelativeLayout[]{aqiLayout, pm25Layout, ozoneLayout};

        String locationName;

        // When extras are present, the intent's station is used; otherwise the station saved in
        // preferences is used, which is how the info window relaunch below hands over the tapped
        // station.
        if (getIntent().getExtras() != null) {
            locationName = getIntent().getStringExtra("location_name");
            endpoint = getIntent().getStringExtra("endpoint");

        } else {
            locationName = preferences.getLocationName();
            endpoint = preferences.getEndpoint();
        }

        /*SETUP NEPALI LAYOUT*/

        if (language == 2) {
            // Only these two station names have Nepali strings; any other name is shown unchanged.
            if (locationName.equals("Embassy Kathmandu")) {
                locationName = getString(R.string.embassy_kathmandu_np);
            } else if (locationName.equals("Phora Durbar Kathmandu")) {
                locationName = getString(R.string.phora_durbar_kathmandu_np);
            }

            adviceKeyTv.setText(adviceNp);
            colorChartTitleTv.setText(colorChartNp);

            historyKeyTv.setText(historyNp);
            toggleBtnAQI.setText(aqiNp);
            toggleBtnPM25.setText(pm25Np);
            toggleBtnOzone.setText(ozoneNp);

            pm25KeyTv.setText(pm25Np);
            ozoneKeyTv.setText(ozoneNp);
        }

        toolbarTv.setText(locationName);
    }

    private void setupMap() {
        // The loader's callback swaps in a new readings list; the markers are built from whatever
        // list mapReadings holds when the map becomes ready.
        new AqiDataLoader(readings -> mapReadings = readings);

        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        if (mapFragment != null) {
            mapFragment.getMapAsync(googleMap -> {

                // The camera centres on the first reading at zoom level 13, when there is one.
                if (!mapReadings.isEmpty())
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(mapReadings.get(0).getLatitude(),
                                    mapReadings.get(0).getLongitude()), 13));

                // Each reading gets a marker whose icon shows its AQI number on its AQI band
                // color. The icon is generated asynchronously, so each marker is added from the
                // generator's callback using the position captured here.
                for (int i = 0; i < mapReadings.size(); i++) {

                    final AQIData aqi = mapReadings.get(i);

                    final LatLng position = new LatLng(mapReadings.get(i).getLatitude(),
                            mapReadings.get(i).getLongitude());


                    MarkerIconGenerator.generateIcon(this,
                            String.valueOf(aqi.getAqi()),
                            colorPresenter.getPollutantColor(0,
                                    aqi.getAqi()),
                            bitmap -> googleMap.addMarker(new MarkerOptions()
                                    .title(aqi.getLocationName())
                                    .snippet("view full detail")
                                    .position(position)
                                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
                    );

                }// for

                // Info windows for every marker on this map are drawn by DetailInfoWindowAdapter.
                googleMap.setInfoWindowAdapter(new DetailInfoWindowAdapter(this));

                // The tapped marker is matched to a reading by exact LatLng equality. Each match
                // overwrites the saved station, so with duplicate positions the last one wins.
                // With no match, preferences stay unchanged, but the screen still restarts.
                googleMap.setOnInfoWindowClickListener(marker -> {
                    for (int i = 0; i < mapReadings.size(); i++) {
                        AQIData data = mapReadings.get(i);
                        LatLng position = new LatLng(data.getLatitude(),
                                data.getLongitude());

                        if (position.equals(marker.getPosition())) {
                            /*SAVE LOCATION DATA*/

                            preferences.setLocationName(data.getLocationName());
                            preferences.setEndpoint(data.getEndPoint());
                        }
                    }
                    // The activity finishes and is relaunched without extras, so the new
                    // instance's setupViews reads the station just saved to preferences.
                    finish();
                    startActivity(new Intent(this, DetailActivity.class));
                    overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
                });

            });
        }

    }

    /**
     * The AQI chart is built from the PM2.5 list because the AQI value is carried on the PM2.5
     * readings.
     */
    private void showAqiChart() {
        List<String> labels = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        for (int i = 0; i < pm25Data.size(); i++) {
            AQIData data = pm25Data.get(i);

            String label = "";

            // If the time cannot be parsed, the bar keeps an empty label, so labels stay aligned
            // one-to-one with entries.
            try {
                label = AppUtils.formatTime(pm25Data.get(i).getLastUpdate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            labels.add(label);
            int aqi = data.getAqi();
            // The second argument is the x index, which ties each bar to labels.get(i) in the
            // BarData below.
            entries.add(new BarEntry(aqi, i));
            colors.add(colorPresenter.getPollutantColor(0, aqi));

        }

        BarDataSet aqiDataSet = new BarDataSet(entries, "");

        aqiDataSet.setColors(colors);

        BarData barData = new BarData(labels, aqiDataSet);

        // The entry count is passed along with the data, so an empty list gives a chart with no
        // bars.
        AppUtils.setupChart(aqiBarChart, barData, entries.size());

    }

    /**
     * Same steps as showAqiChart, but it uses the ozone list, the ozone value narrowed to int, and
     * color index 2.
     */
    private void showOzoneChart() {
        List<String> labels = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        for (int i = 0; i < ozoneData.size(); i++) {
            AQIData data = ozoneData.get(i);

            String label = "";

            try {
                label = AppUtils.formatTime(ozoneData.get(i).getLastUpdate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            labels.add(label);
            int bar = (int) data.getOzone();
            entries.add(new BarEntry(bar, i));
            colors.add(colorPresenter.getPollutantColor(2, bar));

        }

        BarDataSet ozoneDataSet = new BarDataSet(entries, "");

        ozoneDataSet.setColors(colors);

        BarData barData = new BarData(labels, ozoneDataSet);

        AppUtils.setupChart(ozoneBarChart, barData, entries.size());

    }

    /**
     * Same steps as showAqiChart, but it charts the PM2.5 value narrowed to int, colored with
     * index 1.
     */
    private void showPm25Chart() {
        List<String> labels = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        for (int i = 0; i < pm25Data.size(); i++) {
            AQIData data = pm25Data.get(i);

            String label = "";

            try {
                label = AppUtils.formatTime(pm25Data.get(i).getLastUpdate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            labels.add(label);
            int bar = (int) data.getPm25();

            entries.add(new BarEntry(bar, i));
            colors.add(colorPresenter.getPollutantColor(1, bar));

        }

        BarDataSet pm25DataSet = new BarDataSet(entries, "");

        pm25DataSet.setColors(colors);

        BarData barData = new BarData(labels, pm25DataSet);

        AppUtils.setupChart(pm25BarChart, barData, entries.size());

    }

    /**
     * Runs on every loadData, so the value and key texts return to their normal colors whenever
     * the screen reloads.
     */
    private void updateValueColors() {
        pm25ValueTv.setTextColor(titleColor);
        ozoneValueTv.setTextColor(titleColor);

        pm25KeyTv.setTextColor(subTitleColor);
        ozoneKeyTv.setTextColor(subTitleColor);

    }

    @Override
    public void onError(String location, String message) {
        // The dialog is dismissed before any retry is sent.
        progressDialog.dismiss();
        Log.i("Status::", "failed");

        // While the network is available, the failed pollutant is requested again for the same
        // endpoint, once per refresh. The dialog is dismissed on every error, even if the other
        // request is still pending.
        if (AppUtils.isNetworkAvailable(this) && retried.add(location)) {
            // Keys for another endpoint fall through to the return, though they are still recorded
            // in retried. A second failure of the same key makes retried.add return false and
            // takes the else branch.
            if (location.equals(endpoint + "PM2.5")) {
                dataFetcher.loadRss(endpoint, "PM2.5");
            } else if (location.equals(endpoint + "OZONE")) {
                dataFetcher.loadRss(endpoint, "OZONE");
            } else {
                return;
            }

        } else {
            progressDialog.dismiss();
        }

    }

    @Override
    public void showAqi(String location, List<AQIData> readings) {
        // Each feed replaces all stored rows under its key before saving the new readings. A
        // result for any other key is not stored, though the completion check below still runs.
        if (location.equals(endpoint + "PM2.5")) {
            pm25Loaded = true;
            AQIData.deleteByLocation(endpoint + "PM2.5");

            for (AQIData data : readings) {
                data.save();
            }
        } else if (location.equals(endpoint + "OZONE")) {
            ozoneLoaded = true;

            AQIData.deleteByLocation(endpoint + "OZONE");

            for (AQIData data : readings) {
                data.save();
            }
        }

        // Only when both feeds have arrived is the screen reloaded from storage. The flags are
        // then reset, so the next refresh requests both feeds again.
        if (pm25Loaded && ozoneLoaded) {
            progressDialog.dismiss();
            loadData();
            pm25Loaded = false;
            ozoneLoaded = false;
        }

    }

    @Override
    public void onBackPressed() {
        // With no dashboard instance, back starts the dashboard in a fresh task, replacing this
        // one; otherwise normal back navigation applies.
        if (DashboardFragmentActivity.instance == null) {
            Intent intent = new Intent(this, DashboardFragmentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }

        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
    }

    @OnClick(R.id.btn_expand_map)
    public void onBtnExpandMapClicked() {
        startActivity(new Intent(this, MapActivity.class));
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
    }

    /**
     * The order here matters: binding comes before any view access, preferences and language
     * before setupViews, and setupViews sets endpoint and the tab arrays that loadData needs.
     * setupMap runs last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity_layout);
        unbinder = ButterKnife.bind(this);
        preferences = new AppPreferences(this);
        language = preferences.getSelectedLanguage();
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        setupViews();
        loadData();

        setupMap();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dialog and the views bound in onCreate.
        progressDialog.dismiss();
        unbinder.unbind();
    }

    @OnClick(R.id.good_bar_layout)
    public void onGoodBarClicked() {
        openColorChart(0);
    }

    @OnClick(R.id.hazardous_bar_layout)
    public void onHazardousBarClicked() {
        openColorChart(5);

    }

    @OnClick(R.id.moderate_bar_layout)
    public void onModerateBarClicked() {
        openColorChart(1);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        switch (itemId) {
            case android.R.id.home:
                onBackPressed();
                break;

            // Clearing retried before fetching lets every failing key get one more retry in this
            // refresh.
            case R.id.menu_refresh:
                progressDialog.show();
                retried.clear();
                fetchMissingData();
                break;

            default:
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.toggle_btn_aqi)
    public void onToggleBtnAQIClicked() {
        selectToggle(0);
    }

    @OnClick(R.id.toggle_btn_ozone)
    public void onToggleBtnOzoneClicked() {
        selectToggle(2);
    }

    @OnClick(R.id.toggle_btn_pm2_5)
    public void onToggleBtnPM25Clicked() {
        selectToggle(1);
    }

    @OnClick(R.id.unhealthy_bar_layout)
    public void onUnhealthyBarClicked() {
        openColorChart(3);
    }

    @OnClick(R.id.usg_bar_layout)
    public void onUsgBarClicked() {
        openColorChart(2);
    }

    @OnClick(R.id.very_unhealthy_bar_layout)
    public void onVeryUnHealthyBarClicked() {
        openColorChart(4);
    }

    /**
     * Reads only what is in storage; network results reach it through showAqi.
     */
    private void loadData() {
        Log.i("LocationPM25::", endpoint + "PM2.5");
        Log.i("LocationOzone::", endpoint + "OZONE");

        pm25Data = AQIData.findByLocation(endpoint + "PM2.5");
        ozoneData = AQIData.findByLocation(endpoint + "OZONE");
        // A station with nothing stored yet shows empty charts and no summary until a refresh.
        if (pm25Data == null) pm25Data = new ArrayList<>();
        if (ozoneData == null) ozoneData = new ArrayList<>();

        // The summary uses element 0 of each list, taken before the lists are reversed below.
        AQIData latestPm25 = pm25Data.isEmpty() ? null : pm25Data.get(0);

        AQIData latestOzone = null;

        if (!ozoneData.isEmpty())
            latestOzone = ozoneData.get(0);

        updateValueColors();
        // If either list is empty, the summary views keep their previous text, while the value
        // colors above are still reset.
        if (latestPm25 != null && latestOzone != null) {
            updateSummary(latestPm25, latestOzone);
        }

        // Stored [A, B, C] becomes [C, B, A], so A, the reading used for the summary, is drawn as
        // the last bar.
        Collections.reverse(pm25Data);
        Collections.reverse(ozoneData);

        // Every load, including one after a refresh, switches back to the AQI tab and redraws its
        // chart.
        selectToggle(0);

    }
}
