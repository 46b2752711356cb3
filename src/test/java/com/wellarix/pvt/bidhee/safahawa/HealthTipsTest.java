/*
 * Tests the health tips list and detail screens through two static helpers, pageThrough and
 * detailThrough. They take the item kind and drawer item, and detailThrough also takes the detail
 * activity class and the missing-item message, so the same checks can run for another kind. Each
 * helper writes sample data with a set number of items into a temporary folder, starts a
 * StandInServer on it and opens the dashboard, stopping the server in finally. settle waits until
 * the list stops changing, titles reads it through its adapter, and expected builds the titles the
 * list should show.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import airquality.server.StandInServer;

import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.HealthTipsDetailActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 8 and 9: the drawer's health tips, paged from the server, and a tip's own screen. */
@RunWith(RobolectricTestRunner.class)
public class HealthTipsTest {
    /**
     * Gives each test a new folder, removed afterwards, so data files edited by one test never
     * reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listPagesOnScrollRefreshesToPageOneAndOpensTip() throws Exception {
        assertTrue(pageThrough(tmp, "health-tips", R.id.nav_health_tips) instanceof HealthTipsDetailActivity);
    }

    @Test
    public void tipShowsIntentThenServerTextFontButtonsAndMissingTip() throws Exception {
        detailThrough(tmp, "health-tips", R.id.nav_health_tips, HealthTipsDetailActivity.class, "No health tip with id 2");
    }

    /**
     * For example, expected("health-tips", 3) gives "health-tips 1", "health-tips 2" and
     * "health-tips 3".
     */
    static List<String> expected(String kind, int count) {
        return IntStream.rangeClosed(1, count).mapToObj(i -> kind + " " + i).collect(Collectors.toList());
    }

    /** The list's titles, row by row, as its adapter binds them. */
    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is bound into a fresh holder of view type 0, so rows not laid out on screen
            // are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(R.id.item_title_tv)).getText().toString());
        }
        return out;
    }

    /** Runs until no page is pending and the list holds still; gives its titles. */
    static List<String> settle(Activity screen, RecyclerView list) throws InterruptedException {
        // Starts at -2, which no poll can return (a count, or -1 without an adapter), so the first
        // poll never counts as still. The list is still once two polls in a row see the same count
        // and the progress view is GONE.
        int[] last = {-2};
        AppHost.idleUntil(() -> {
            int now = list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            boolean still = screen.findViewById(R.id.progress).getVisibility() == View.GONE && now == last[0];
            last[0] = now;
            return still;
        });
        return titles(list);
    }

    /** Job 8 (and 10): pages in order, one more page per scroll to the end, refresh from page 1, tap. */
    static Activity pageThrough(TemporaryFolder tmp, String kind, int navItem) throws Exception {
        StandInServer server = AppHost.startServer(AppHost.sampleDataWith(tmp.newFolder(), kind, 20));
        try {
            DashboardFragmentActivity dashboard = AppHost.dashboardAt(navItem);
            RecyclerView list = dashboard.findViewById(R.id.recycler_view);
            // The first load must bring at least one full page.
            int opened = settle(dashboard, list).size();
            assertTrue(opened >= StandInServer.PAGE_SIZE);
            assertEquals(expected(kind, opened), titles(list));
            int[] announced = {0};
            // Each insertion must start right after everything already shown. For example, with 10
            // items opened, the first insert starts at 10 and the next at 10 plus the count added
            // so far.
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int start, int count) {
                    assertEquals(announced[0] + opened, start);
                    announced[0] += count;
                }
            });
            // Scrolling far past the end is what requests the next page; exactly one page must
            // follow.
            list.scrollBy(0, 100000);
            assertEquals(expected(kind, opened + StandInServer.PAGE_SIZE), settle(dashboard, list));
            assertEquals(StandInServer.PAGE_SIZE, announced[0]);

            RecyclerView.Adapter before = list.getAdapter();
            // Refresh replaces the adapter, so the test waits for a new instance before settle
            // reads it; otherwise settle could return the old list.
            shadowOf(dashboard).clickMenuItem(R.id.menu_refresh);
            AppHost.idleUntil(() -> list.getAdapter() != before);
            assertEquals(expected(kind, opened), settle(dashboard, list));
            // Eight more settled scrolls must bring in all 20 items, and scrolling past the last
            // page must add nothing, as the exact list shows.
            for (int i = 0; i < 8; i++) {
                list.scrollBy(0, 100000);
                settle(dashboard, list);
            }
            assertEquals(expected(kind, 20), titles(list));

            View row = list.getChildAt(0);
            String title = ((TextView) row.findViewById(R.id.item_title_tv)).getText().toString();
            row.performClick();
            Activity detail = AppHost.follow(dashboard);
            assertEquals(title, ((TextView) detail.findViewById(R.id.news_detail_news_title)).getText().toString());
            return detail;
        } finally {
            server.stop();
        }
    }

    /** Job 9 (and 11): the tapped item at once, then the server's text, font steps, a gone item. */
    static void detailThrough(TemporaryFolder tmp, String kind, int navItem, Class<? extends Activity> type, String missing) throws Exception {
        // Two items: the first is opened while its data still exists, the second after the data is
        // emptied.
        File data = AppHost.sampleDataWith(tmp.newFolder(), kind, 2);
        StandInServer server = AppHost.startServer(data);
        try {
            DashboardFragmentActivity dashboard = AppHost.dashboardAt(navItem);
            RecyclerView list = dashboard.findViewById(R.id.recycler_view);
            settle(dashboard, list);
            // The server's text changes after the list was fetched.
            Path items = data.toPath().resolve("api/" + kind + "-en.json");
            // Changing the file after the list was fetched tells the list's text ("Detail 1")
            // apart from what the detail screen fetches ("Full text 1").
            Files.write(items, new String(Files.readAllBytes(items), UTF_8).replace("Detail", "Full text").getBytes(UTF_8));
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Only create and start run here, so the checks below see the screen before the later
            // lifecycle steps; the server's text is expected only after resume.
            ActivityController<? extends Activity> opening = Robolectric.buildActivity(type, shadowOf(dashboard).getNextStartedActivity()).create().start();
            Activity detail = opening.get();
            TextView text = detail.findViewById(R.id.news_detail_news_detail);
            View progress = detail.findViewById(R.id.progress);
            assertEquals(kind + " 1", ((TextView) detail.findViewById(R.id.news_detail_news_title)).getText().toString());
            assertEquals("Detail 1", text.getText().toString());
            assertEquals(View.VISIBLE, progress.getVisibility());
            opening.postCreate(null).resume().visible();
            AppHost.idleUntil(() -> progress.getVisibility() == View.GONE);
            assertEquals("Full text 1", text.getText().toString());

            // Each increase must add one sp in pixels (scaledDensity), and each decrease must
            // remove one. After +, −, − the size ends one sp below where it started.
            float size = text.getTextSize();
            float sp = detail.getResources().getDisplayMetrics().scaledDensity;
            for (int id : new int[] {R.id.font_increase, R.id.font_decrease, R.id.font_decrease}) {
                detail.findViewById(id).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                size += id == R.id.font_increase ? sp : -sp;
                assertEquals(size, text.getTextSize(), 0.01f);
            }

            // An item the server no longer has: its status_code 404 message shows in the snackbar.
            Files.write(items, "[]".getBytes(UTF_8));
            // Position 1 is the second item, which the emptied file no longer holds.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Activity gone = AppHost.follow(dashboard);
            assertTrue(AppHost.idleUntil(() -> AppHost.texts(gone.getWindow().getDecorView()).contains(missing)));
        } finally {
            server.stop();
        }
    }
}
