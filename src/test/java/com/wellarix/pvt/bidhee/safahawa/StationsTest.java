/*
 * Tests the station list and the dashboard's home list and info panel against the sample feeds.
 * Before each test the server is started and the feeds are stored with AppHost.storeFeeds, and
 * after each test the server is stopped. tap sends a real touch to a row, and idle advances the
 * main looper, so that delayed work posted by the screens gets to run. The tests check the rows'
 * texts and order, the divider, the list after a partial download, what a tap saves and opens, and
 * refresh with and without a network.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import airquality.server.StandInServer;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.DataDownloaderService;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DetailActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.LocationSelectionActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 (choosing a station) and 3 (the dashboard's home list and panel). */
@RunWith(RobolectricTestRunner.class)
public class StationsTest {
    /**
     * Created anew for each test in setUp.
     */
    private StandInServer server;
    private AppPreferences prefs;

    /** Stores the four sample feeds through the app's own download service. */
    static void idle(int millis) {
        // Advances the main looper's clock by millis and runs every task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger's tap on the row at that position, as the list's touch listener receives it. */
    static void tap(RecyclerView list, int position) {
        // Only rows laid out on screen have a view, so the position must be visible, or row is
        // null.
        View row = list.getLayoutManager().findViewByPosition(position);
        // The center of the row, in the list's coordinates, where dispatchTouchEvent expects it.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN followed by UP at the same point and time makes a tap with no movement.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        // The 100 ms give the click handling that the tap posts time to finish.
        idle(100);
    }

    static String text(View parent, int id) {
        // The id must name a TextView inside parent, or the cast or the lookup fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String nextActivity(Activity from) {
        // Takes the intent off the queue, so each call sees the next started activity.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.storeFeeds();
        prefs = new AppPreferences(AppHost.app());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void stationChoiceListsBothStationsAndATapSavesOneAndOpensItsDetail() {
        LocationSelectionActivity screen = Robolectric.buildActivity(LocationSelectionActivity.class).setup().get();
        idle(100);
        RecyclerView list = screen.findViewById(R.id.change_location_recycler_view);
        assertEquals(2, list.getChildCount());
        // Each row's texts in view order: AQI, station name, category.
        assertEquals(Arrays.asList("108", "Embassy Kathmandu", "Unhealthy for Sensitive Groups"), AppHost.texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("76", "Phora Durbar Kathmandu", "Moderate"), AppHost.texts(list.getChildAt(1)));
        // the divider fills the gap that the second row keeps above itself
        List<RectF> drawn = new ArrayList<>();
        // The Canvas subclass records every drawRect call, so the test sees exactly the rectangles
        // the decoration draws.
        list.getItemDecorationAt(0).onDraw(new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                drawn.add(new RectF(rect));
            }
        }, list, new RecyclerView.State());
        // Two rows give a single rectangle across the list's full width, between the bottom of row
        // 0 and the top of row 1, and none after the last row.
        assertEquals(Collections.singletonList(new RectF(0, list.getChildAt(0).getBottom(), list.getWidth(),
                list.getChildAt(1).getTop())), drawn);

        tap(list, 1);
        assertEquals("Phora Durbar Kathmandu", prefs.getLocationName());
        // The endpoint is the station name without its spaces: "Phora Durbar Kathmandu" becomes
        // "PhoraDurbarKathmandu".
        assertEquals("PhoraDurbarKathmandu", prefs.getEndpoint());
        assertEquals(DetailActivity.class.getName(), nextActivity(screen));
    }

    @Test
    public void stationChoiceListsTheStationsWithAStoredReadingAfterAPartialDownload() {
        // After these deletions Embassy keeps its PM2.5 readings and Phora keeps only its OZONE
        // readings, and only Embassy is listed.
        AQIData.deleteByLocation("PhoraDurbarKathmanduPM2.5");
        AQIData.deleteByLocation("EmbassyKathmanduOZONE");
        LocationSelectionActivity screen = Robolectric.buildActivity(LocationSelectionActivity.class).setup().get();
        idle(100);
        RecyclerView list = screen.findViewById(R.id.change_location_recycler_view);
        assertEquals(1, list.getChildCount());
        assertEquals(Arrays.asList("108", "Embassy Kathmandu", "Unhealthy for Sensitive Groups"), AppHost.texts(list.getChildAt(0)));
    }

    @Test
    public void dashboardHomeListsTheSavedStationFirstTapsSaveAnotherAndRefreshDownloads() throws Exception {
        // The saved station is set before the dashboard opens.
        prefs.setLocationName("Phora Durbar Kathmandu");
        DashboardFragmentActivity home = Robolectric.buildActivity(DashboardFragmentActivity.class).setup().get();
        // 300 ms covers the delay after which the dashboard shows its home list.
        idle(300);
        RecyclerView list = home.findViewById(R.id.change_location_recycler_view);
        View panel = home.findViewById(R.id.home_info_layout);
        // The saved station comes first, although Embassy comes first on the selection screen.
        assertEquals("Phora Durbar Kathmandu", text(list.getChildAt(0), R.id.location_tv));
        assertEquals("Embassy Kathmandu", text(list.getChildAt(1), R.id.location_tv));
        // The panel shows the station, the AQI, PM2.5 and ozone of the saved station.
        assertEquals(Arrays.asList("Phora Durbar Kathmandu", "76", "24.1", "62.0"), Arrays.asList(text(panel, R.id.location_tv),
                text(panel, R.id.aqi_index_tv), text(panel, R.id.pm25_value_tv), text(panel, R.id.ozone_value_tv)));

        tap(list, 1);
        assertEquals("Embassy Kathmandu", prefs.getLocationName());
        assertEquals("EmbassyKathmandu", prefs.getEndpoint());
        assertEquals(Arrays.asList("Embassy Kathmandu", "108", "38.2", "41.0"), Arrays.asList(text(panel, R.id.location_tv),
                text(panel, R.id.aqi_index_tv), text(panel, R.id.pm25_value_tv), text(panel, R.id.ozone_value_tv)));
        // After the tap the newly saved station moves to the top of the list.
        assertEquals("Embassy Kathmandu", text(list.getChildAt(0), R.id.location_tv));
        assertEquals(DetailActivity.class.getName(), nextActivity(home));

        // Empties the service queue, so the checks below see only what refresh starts.
        while (shadowOf(AppHost.app()).getNextStartedService() != null) {
            // drops the registration the dashboard asked for
        }
        // The current network is kept so it can be restored after the offline check.
        ConnectivityManager cm = AppHost.app().getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, refresh must start no service.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(home).clickMenuItem(R.id.menu_refresh);
        assertNull(shadowOf(AppHost.app()).peekNextStartedService());

        shadowOf(cm).setActiveNetworkInfo(online);
        // The fragment shown now is kept so that its replacement can be detected.
        Fragment shown = home.getSupportFragmentManager().findFragmentByTag("FragmentChangeLocation");
        shadowOf(home).clickMenuItem(R.id.menu_refresh);
        assertEquals(DataDownloaderService.class.getName(), shadowOf(AppHost.app()).peekNextStartedService().getComponent().getClassName());
        AppHost.runStartedServices();
        // Refresh ends by showing a new FragmentChangeLocation, so the wait lasts until the tag
        // maps to another object.
        assertTrue(AppHost.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("FragmentChangeLocation") != shown));
        idle(300);
        // The list is found again because the old view belongs to the replaced fragment.
        list = home.findViewById(R.id.change_location_recycler_view);
        // After the download the saved station is still first.
        assertEquals("Embassy Kathmandu", text(list.getChildAt(0), R.id.location_tv));
    }
}
