/*
 * Drives DetailActivity and AQIColorChart under Robolectric, with the app pointed at a local HTTP
 * server started through AppHost, and reads back the texts, background colours and bar charts they
 * show. Most tests store the feeds first; one opens a station with nothing stored and lets refresh
 * fill it. The refresh tests first put a server with newer XML feeds in the first server's place,
 * or one that fails every request. A server kept in the server field is stopped after each test;
 * the failing one is stopped by its own test.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import airquality.server.StandInServer;

import com.sun.net.httpserver.HttpServer;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.DataDownloaderService;
import com.wellarix.pvt.bidhee.safahawa.view.activities.AQIColorChart;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DetailActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.MapActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5 and 6: a station's detail screen and the AQI colour chart it opens. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * Each test gets a new folder, removed afterwards; only the refresh test writes feed files
     * into it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StandInServer server;

    /**
     * Runs after every test, pass or fail; server stays null when a test started none, as in the
     * colour chart test.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** DataDownloaderService stores the four sample feeds, as on first start. */
    private void download() throws Exception {
        server = AppHost.startServer();
        AppHost.storeFeeds();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int color(int res) {
        return ContextCompat.getColor(AppHost.app(), res);
    }

    /**
     * The cast needs a plain colour background; any other drawable throws ClassCastException.
     */
    private static int background(Activity a, int id) {
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    /** The chart's bars as label=value, in x order. */
    private static String bars(Activity a, int id) {
        // Only the first data set is read; each entry's x index picks its label from the chart's x
        // values, and (int) drops any fraction.
        BarData data = ((BarChart) a.findViewById(id)).getData();
        List<String> out = new ArrayList<>();
        for (BarEntry e : data.getDataSetByIndex(0).getYVals()) {
            out.add(data.getXVals().get(e.getXIndex()) + "=" + (int) e.getVal());
        }
        return out.toString();
    }

    /** A tap, then the looper runs: ButterKnife takes the next tap only after that. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Which of the AQI, PM2.5 and ozone charts are shown. */
    private static List<Boolean> charts(Activity a) {
        List<Boolean> out = new ArrayList<>();
        // The id order fixes the list order: AQI, PM2.5, ozone.
        for (int id : new int[]{R.id.aqi_graph_layout_parent, R.id.pm25_graph_layout_parent, R.id.ozone_graph_layout_parent}) {
            out.add(a.findViewById(id).getVisibility() == View.VISIBLE);
        }
        return out;
    }

    @Test
    public void detailShowsSavedStationItsChartsAndOpensChartAndMap() throws Exception {
        download();
        // No intent extras are given below, so the station name and endpoint come from these
        // preferences.
        AppPreferences prefs = new AppPreferences(AppHost.app());
        prefs.setLocationName("Embassy Kathmandu");
        prefs.setEndpoint("EmbassyKathmandu");
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class).setup().get();
        // Clears anything started during setup, so each getNextStartedActivity below sees only
        // what a click started.
        shadowOf(a).clearNextStartedActivities();

        // the latest readings: PM2.5 feed 11:00 (AQI 108, 38.2) and ozone 11:00 (41.0)
        assertEquals(Arrays.asList("Embassy Kathmandu", "Unhealthy for Sensitive Groups", "108", "38", "41",
                a.getString(R.string.last_update, "2025-01-15 11:00:00"), a.getString(R.string.advice_usg)),
                Arrays.asList(text(a, R.id.toolbar_title_tv), text(a, R.id.status_aqi), text(a, R.id.aqi_circular_index_tv),
                        text(a, R.id.pm25_value_tv), text(a, R.id.ozone_value_tv), text(a, R.id.latest_update_tv), text(a, R.id.advice_tv)));
        // The toolbar takes the dark shade of the band colour and the banner the plain shade.
        assertEquals(color(R.color.aqi_usg_dark), background(a, R.id.toolbar));
        assertEquals(color(R.color.aqi_usg), background(a, R.id.aqi_banner_board));
        assertEquals(color(R.color.pm25_4), background(a, R.id.pm25_indicator));
        assertEquals(color(R.color.pm25_4), background(a, R.id.ozone_indicator));

        // the AQI chart first, oldest reading left; each toggle shows its own chart only
        assertEquals(Arrays.asList(true, false, false), charts(a));
        assertEquals("[09:00 AM=154, 10:00 AM=142, 11:00 AM=108]", bars(a, R.id.aqi_bar_chart));
        click(a, R.id.toggle_btn_pm2_5);
        assertEquals(Arrays.asList(false, true, false), charts(a));
        assertEquals("[09:00 AM=61, 10:00 AM=52, 11:00 AM=38]", bars(a, R.id.pm25_bar_chart));
        click(a, R.id.toggle_btn_ozone);
        assertEquals(Arrays.asList(false, false, true), charts(a));
        assertEquals("[09:00 AM=28, 10:00 AM=35, 11:00 AM=41]", bars(a, R.id.ozone_bar_chart));

        // each band bar opens the colour chart at its band, good 0 to hazardous 5
        int[] bands = {R.id.good_bar_layout, R.id.moderate_bar_layout, R.id.usg_bar_layout,
                R.id.unhealthy_bar_layout, R.id.very_unhealthy_bar_layout, R.id.hazardous_bar_layout};
        // Band index i travels as the int extra "bar"; -1 would show the extra was absent.
        for (int i = 0; i < bands.length; i++) {
            click(a, bands[i]);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(AQIColorChart.class.getName(), next.getComponent().getClassName());
            assertEquals(i, next.getIntExtra("bar", -1));
        }
        click(a, R.id.btn_expand_map);
        assertEquals(MapActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshFetchesBothFeedsAndReloads() throws Exception {
        download();
        // Here the station comes from the intent extras rather than the preferences.
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, new Intent(AppHost.app(), DetailActivity.class)
                .putExtra("location_name", "Phora Durbar Kathmandu").putExtra("endpoint", "PhoraDurbarKathmandu")).setup().get();
        assertEquals("76", text(a, R.id.aqi_circular_index_tv));

        // the server now has newer feeds for this station
        server.stop();
        File data = tmp.newFolder();
        // One feed item: concentration, AQI, description and a reading hour filled into the time.
        String item = "<item><Conc>%s</Conc><AQI>%s</AQI><Desc>%s</Desc><ReadingDateTime>2025-01-15 %s:00:00</ReadingDateTime></item>";
        // The PM2.5 feed lists the 14:00 reading before 13:00; the chart still puts 13:00 on the
        // left, and 180 from 14:00 is the value shown.
        String[][] feeds = {{"PM2.5", String.format(item, "71.5", "180", "Unhealthy", "14") + String.format(item, "66.0", "170", "Unhealthy", "13")},
                {"OZONE", String.format(item, "63.0", "60", "Moderate", "14")}};
        for (String[] feed : feeds) {
            // Files go under dos/RSS/<endpoint>/<endpoint>-<feed>.xml inside the data folder given
            // to the server.
            File file = new File(data, "dos/RSS/PhoraDurbarKathmandu/PhoraDurbarKathmandu-" + feed[0] + ".xml");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), ("<rss><channel><title>Phora Durbar Kathmandu</title>" + feed[1] + "</channel></rss>").getBytes(StandardCharsets.UTF_8));
        }
        // Starting again also resets the server property to the new port, so refresh reaches the
        // new feeds.
        server = AppHost.startServer(data);
        shadowOf(a).clickMenuItem(R.id.menu_refresh);
        // The fetch runs off the main thread, so the test idles the looper until the index text
        // changes or the wait runs out.
        assertTrue(AppHost.idleUntil(() -> text(a, R.id.aqi_circular_index_tv).equals("180")));

        // 71.5 shows as 71 and 63.0 as 63, so the whole part is shown.
        assertEquals(Arrays.asList("Unhealthy", "71", "63", a.getString(R.string.advice_unhealthy)), Arrays.asList(
                text(a, R.id.status_aqi), text(a, R.id.pm25_value_tv), text(a, R.id.ozone_value_tv), text(a, R.id.advice_tv)));
        assertEquals("[01:00 PM=170, 02:00 PM=180]", bars(a, R.id.aqi_bar_chart));
    }

    @Test
    public void stationWithNothingStoredYetOpensEmptyAndRefreshFillsIt() throws Exception {
        // Nothing is stored here, so the screen opens with an empty chart and only refresh fills
        // it.
        server = AppHost.startServer();
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, new Intent(AppHost.app(), DetailActivity.class)
                .putExtra("location_name", "Embassy Kathmandu").putExtra("endpoint", "EmbassyKathmandu")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", bars(a, R.id.aqi_bar_chart));
        click(a, R.id.btn_expand_map);
        // follow builds the activity the expand-map click started, so the map must open even with
        // no readings.
        assertTrue(AppHost.follow(a) instanceof MapActivity);
        shadowOf(a).clickMenuItem(R.id.menu_refresh);
        assertTrue(AppHost.idleUntil(() -> text(a, R.id.aqi_circular_index_tv).equals("108")));
        assertEquals("[09:00 AM=154, 10:00 AM=142, 11:00 AM=108]", bars(a, R.id.aqi_bar_chart));
    }

    @Test
    public void eachRefreshAsksAFailingFeedOnceMore() throws Exception {
        download();
        AtomicInteger asked = new AtomicInteger();
        // This server counts every request, and the app's server setting now points at it instead.
        HttpServer failing = AppHost.answering(500, "Server error", asked);
        try {
            DetailActivity a = Robolectric.buildActivity(DetailActivity.class, new Intent(AppHost.app(), DetailActivity.class)
                    .putExtra("location_name", "Embassy Kathmandu").putExtra("endpoint", "EmbassyKathmandu")).setup().get();
            for (int refresh = 1; refresh <= 2; refresh++) {
                shadowOf(a).clickMenuItem(R.id.menu_refresh);
                // Each refresh is expected to send four requests in all: 4 after the first, 8
                // after the second.
                int upTo = 4 * refresh;
                assertTrue(AppHost.idleUntil(() -> asked.get() >= upTo));
                // The pause and a further idle give late requests time to arrive, so the exact
                // count below would also catch any extra requests.
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(upTo, asked.get());
            }
            // The failed refreshes leave the stored reading of 108 on screen.
            assertEquals("108", text(a, R.id.aqi_circular_index_tv));
        } finally {
            failing.stop(0);
        }
    }

    /** The colour chart opened at a band: its title, first row shown, and that row's texts. */
    private static List<String> chart(int bar) {
        AQIColorChart chart = Robolectric.buildActivity(AQIColorChart.class,
                new Intent(AppHost.app(), AQIColorChart.class).putExtra("bar", bar)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayoutManager rows = (LinearLayoutManager) ((RecyclerView) chart.findViewById(R.id.color_chart_recycler_view)).getLayoutManager();
        List<String> out = new ArrayList<>(Arrays.asList(text(chart, R.id.toolbar_title_tv), "first " + rows.findFirstVisibleItemPosition()));
        // findViewByPosition only finds a row that is laid out; the first four texts are the
        // status and value labels with their values.
        out.addAll(AppHost.texts(rows.findViewByPosition(bar)).subList(0, 4));
        return out;
    }

    @Test
    public void colorChartInEnglishAndNepaliAtTheBandAsked() {
        // At band 3 that row is the first one shown and reads "151 to 200".
        assertEquals(Arrays.asList(AppHost.app().getString(R.string.color_chart), "first 3", "Status", "Unhealthy",
                "Numerical value", "151 to 200"), chart(3));
        // Language 2 makes the chart use its Nepali (_np) strings; band 2 is then the first row
        // shown.
        new AppPreferences(AppHost.app()).setSelectedLanguage(2);
        assertEquals(Arrays.asList(AppHost.app().getString(R.string.color_chart_np), "first 2",
                AppHost.app().getString(R.string.chart_item_status_np), "अनहेल्दी फर सेन्सिटिव ग्रुप्",
                AppHost.app().getString(R.string.chart_item_numerical_value_np), "१०१ देखी १५०"), chart(2));
    }
}
