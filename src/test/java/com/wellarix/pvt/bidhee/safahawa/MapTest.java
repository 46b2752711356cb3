/*
 * Checks the map activity, the drawer's map fragment and the TestBarChart activity. The map tests
 * first call download, which starts a StandInServer and calls AppHost.storeFeeds. The map
 * fragment's view is then read as a ViewGroup whose children are the station markers; after a
 * marker is tapped, its last child is taken as the info window. The bar chart test needs no
 * server, so stop acts only when download created one.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import airquality.server.StandInServer;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.material.navigation.NavigationView;
import com.wellarix.pvt.bidhee.safahawa.view.TestBarChart;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DetailActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.MapActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the map screen and the drawer's map; job 17: the demo bar chart. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * Stays null in the bar chart test, which never calls download.
     */
    private StandInServer server;

    private void download() throws Exception {
        server = AppHost.startServer();
        AppHost.storeFeeds();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * idleFor advances the main looper's clock, running tasks posted or delayed within that time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps marker i and returns its info window. */
    private static View openWindow(ViewGroup surface, int i) {
        surface.getChildAt(i).performClick();
        // The info window is read as the last child of the surface, right after the tap.
        return surface.getChildAt(surface.getChildCount() - 1);
    }

    @Test
    public void mapActivityMarksStationsOpensDetailAndTogglesToolbar() throws Exception {
        download();
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        idle(0);
        // Drops activities started during setup, so AppHost.follow takes the detail screen opened
        // by the window tap.
        shadowOf(map).clearNextStartedActivities();
        ViewGroup surface = (ViewGroup) map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // One marker per station: child 0 is Embassy Kathmandu and child 1 is Phora Durbar, as the
        // window texts below show.
        assertEquals(2, surface.getChildCount());

        View window = openWindow(surface, 1);
        assertEquals(Arrays.asList("Phora Durbar Kathmandu", "view full detail"), AppHost.texts(window));
        window.performClick();
        DetailActivity detail = AppHost.follow(map);
        assertEquals("Phora Durbar Kathmandu", ((TextView) detail.findViewById(R.id.toolbar_title_tv)).getText().toString());
        assertEquals("76", ((TextView) detail.findViewById(R.id.aqi_circular_index_tv)).getText().toString());

        View toolbar = map.findViewById(R.id.toolbar);
        // Each tap on the map surface flips the toolbar; idle(1000) lets the change finish before
        // the visibility is read.
        surface.performClick();
        idle(1000);
        assertEquals(View.GONE, toolbar.getVisibility());
        surface.performClick();
        idle(1000);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // After being hidden and shown again, the toolbar must also have its height back, not just
        // be VISIBLE.
        assertTrue(toolbar.getLayoutParams().height > 0);

        // back, a tap on the map during the exit transition, then back again
        map.onBackPressed();
        surface.performClick();
        idle(1000);
        map.onBackPressed();
        // The tap during the exit must not keep the second back from finishing the activity.
        assertTrue(map.isFinishing());
    }

    @Test
    public void drawerMapMarksStationsAndOpensDetail() throws Exception {
        download();
        DashboardFragmentActivity dashboard = Robolectric.buildActivity(DashboardFragmentActivity.class).setup().get();
        idle(300);
        NavigationView nav = dashboard.findViewById(R.id.navView);
        nav.getMenu().performIdentifierAction(R.id.nav_map, 0);
        idle(300);
        // Found by tag; the map itself sits in this fragment's child fragment manager.
        Fragment fragment = dashboard.getSupportFragmentManager().findFragmentByTag("FragmentGoogleMap");
        assertEquals(nav.getMenu().findItem(R.id.nav_map).getTitle().toString(),
                ((TextView) dashboard.findViewById(R.id.toolbar_title_tv)).getText().toString());
        ViewGroup surface = (ViewGroup) fragment.getChildFragmentManager().findFragmentById(R.id.map).getView();
        assertEquals(2, surface.getChildCount());

        View window = openWindow(surface, 0);
        assertEquals(Arrays.asList("Embassy Kathmandu", "view full detail"), AppHost.texts(window));
        shadowOf(dashboard).clearNextStartedActivities();
        window.performClick();
        // The station reaches DetailActivity only through the location_name and endpoint extras.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Embassy Kathmandu", next.getStringExtra("location_name"));
        assertEquals("EmbassyKathmandu", next.getStringExtra("endpoint"));
    }

    @Test
    public void testBarChartDrawsTwelveBandColouredBars() {
        BarData data = ((BarChart) Robolectric.buildActivity(TestBarChart.class).setup().get().findViewById(R.id.chart1)).getData();
        BarDataSet set = data.getDataSetByIndex(0);
        List<String> bars = new ArrayList<>();
        for (int i = 0; i < set.getYVals().size(); i++) {
            // Each bar becomes "label=value", with the label looked up from the bar's x index, so
            // order and values are checked together.
            bars.add(data.getXVals().get(set.getYVals().get(i).getXIndex()) + "=" + (int) set.getYVals().get(i).getVal());
            // The colour is checked per bar index against a fixed list, and a mismatch message
            // names the bar it belongs to.
            assertEquals(bars.get(i), new int[]{Color.BLUE, Color.RED, Color.BLUE, Color.YELLOW, Color.YELLOW, Color.GREEN,
                    Color.BLUE, Color.RED, Color.BLUE, Color.YELLOW, Color.BLUE, Color.BLACK}[i], set.getColor(i));
        }
        assertEquals(Arrays.asList("Jan=10", "Feb=20", "March=13", "April=5", "May=9", "June=4", "July=10", "Aug=20",
                "Sept=10", "Oct=7", "Nov=11", "Dec=15"), bars);
    }
}
