/*
 * Opens the dashboard at the general information drawer item against a StandInServer. It compares
 * the texts in the rows container with the title and detail of each entry in
 * sample-data/api/general-information-en.json, in file order. It then taps each of the six band
 * bars and checks that AQIColorChart opens with that bar's index as the "bar" extra. The server is
 * stopped in finally, so a failed assertion does not leave it running.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import airquality.server.StandInServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.wellarix.pvt.bidhee.safahawa.view.activities.AQIColorChart;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: the drawer's general information, its rows from the server and its band bars. */
@RunWith(RobolectricTestRunner.class)
public class GeneralInfoTest {

    @Test
    public void rowsFromServerAndEachBandBarOpensColourChartAtItsBand() throws Exception {
        StandInServer server = AppHost.startServer();
        try {
            DashboardFragmentActivity dashboard = AppHost.dashboardAt(R.id.nav_general_info);
            LinearLayout rows = dashboard.findViewById(R.id.general_info_recycler_view);
            List<String> sent = new ArrayList<>();
            // The expected texts are built item by item, title first and then detail, matching the
            // order the rows container is read.
            try (FileReader data = new FileReader("sample-data/api/general-information-en.json")) {
                for (JsonElement item : JsonParser.parseReader(data).getAsJsonArray()) {
                    sent.add(item.getAsJsonObject().get("title").getAsString());
                    sent.add(item.getAsJsonObject().get("detail").getAsString());
                }
            }
            // The rows are filled later than the screen opens, so the test waits for a first child
            // before comparing.
            assertTrue(AppHost.idleUntil(() -> rows.getChildCount() > 0));
            assertEquals(sent, AppHost.texts(rows));

            int[] bars = {R.id.good_bar_layout, R.id.moderate_bar_layout, R.id.usg_bar_layout,
                    R.id.unhealthy_bar_layout, R.id.very_unhealthy_bar_layout, R.id.hazardous_bar_layout};
            // Bars are listed from good to hazardous; the extra must equal the position, so the
            // good bar sends 0 and the hazardous bar sends 5.
            for (int band = 0; band < bars.length; band++) {
                dashboard.findViewById(bars[band]).performClick();
                Activity chart = AppHost.follow(dashboard);
                assertTrue(chart instanceof AQIColorChart);
                assertEquals(band, chart.getIntent().getIntExtra("bar", -1));
            }
        } finally {
            server.stop();
        }
    }
}
