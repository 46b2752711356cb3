/*
 * Checks two pieces of logic the station screens rest on, outside any activity. The first test
 * passes a fixed RSS string to AqiFeedParser.parseFeed and compares each parsed AQIData with
 * expected text, flattened by fields. It covers where PM2.5 and the coordinates go for each
 * location id. The second test sets the language in AppPreferences and builds an AqiDisplay. It
 * checks the colour at each AQI band edge, the advice the display stores back in preferences, and
 * the concentration colour scale.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertEquals;

import androidx.core.content.ContextCompat;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiDisplay;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiFeedParser;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the station screens rest on: the feed parser and the AQI bands. */
@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {

    /**
     * The first item carries every field, plus a nested Extra element and a meta block outside the
     * channel, which the expected output shows are ignored. The second has a non-numeric Conc and
     * a decimal AQI. The third has an empty Conc and an empty AQI element. In the last two, each
     * bad number must come out as 0 or 0.0 and the text fields empty.
     */
    private static final String FEED = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\">"
            + "<meta><x>skipped</x></meta><channel><title>Embassy Kathmandu</title><link>http://x</link>"
            + "<item><Param>PM2.5</Param><Conc>61.3</Conc><NowCastConc>61.3</NowCastConc><AQI>154</AQI><Desc>Unhealthy</Desc>"
            + "<Extra><Deep>9</Deep></Extra><ReadingDateTime>2025-01-15 09:00:00</ReadingDateTime><description>Stay in</description></item>"
            + "<item><Conc>n/a</Conc><AQI>12.5</AQI></item><item><Conc></Conc><AQI/></item></channel></rss>";

    /**
     * Resolves a colour resource to its ARGB int so it compares directly with the ints AqiDisplay
     * returns.
     */
    private static int color(int res) {
        return ContextCompat.getColor(AppHost.app(), res);
    }

    /**
     * Joins every checked field with "|" into one line, so a single assertEquals shows all
     * differences of an item at once.
     */
    private static String fields(AQIData d) {
        return d.getLocationName() + "|" + d.getEndPoint() + "|" + d.getAqi() + "|" + d.getPm25() + "|" + d.getOzone()
                + "|" + d.getStatus() + "|" + d.getLastUpdate() + "|" + d.getLatitude() + "," + d.getLongitude();
    }

    @Test
    public void parserReadsFieldsPlacesStationsAndZeroesBadNumbers() throws Exception {
        // The name comes from the channel title and the endpoint from the first argument, as the
        // expected rows show.
        List<AQIData> items = AqiFeedParser.parseFeed("EmbassyKathmandu", "EmbassyKathmanduPM2.5", FEED);
        assertEquals(Arrays.asList(
                "Embassy Kathmandu|EmbassyKathmandu|154|61.3|0.0|Unhealthy|2025-01-15 09:00:00|27.7224644,85.3025373",
                "Embassy Kathmandu|EmbassyKathmandu|0|0.0|0.0|||27.7224644,85.3025373",
                "Embassy Kathmandu|EmbassyKathmandu|0|0.0|0.0|||27.7224644,85.3025373"),
                Arrays.asList(fields(items.get(0)), fields(items.get(1)), fields(items.get(2))));
        // The second argument is kept as location_params, which only toString exposes here.
        assertEquals(true, items.get(0).toString().contains("location_params='EmbassyKathmanduPM2.5'"));

        // Embassy ids take the Embassy position, the rest Phora Durbar's; only PM2.5 ids fill PM2.5
        String[][] stations = {{"EmbassyKathmanduOZONE", "0.0|61.3", "27.7224644,85.3025373"},
                {"PhoraDurbarKathmanduPM2.5", "61.3|0.0", "27.704283,85.307355"},
                {"PhoraDurbarKathmanduOZONE", "0.0|61.3", "27.704283,85.307355"}};
        // Each row gives an id, the expected pm25|ozone pair and the coordinates. The first
        // argument, Phora, becomes the endpoint while the name still comes from the feed's title.
        for (String[] s : stations) {
            assertEquals("Embassy Kathmandu|Phora|154|" + s[1] + "|Unhealthy|2025-01-15 09:00:00|" + s[2],
                    fields(AqiFeedParser.parseFeed("Phora", s[0], FEED).get(0)));
        }
    }

    @Test
    public void aqiBandEdgesColoursAndAdviceInEachLanguage() {
        // Entries 2k and 2k+1 are the low and high ends of band k, so i / 2 picks the band. For
        // example, i = 5 (AQI 150) gives band 2, the USG colours and advice.
        int[] edges = {1, 50, 51, 100, 101, 150, 151, 200, 201, 300, 301, 500};
        int[] dark = {R.color.aqi_good_dark, R.color.aqi_moderate_dark, R.color.aqi_usg_dark,
                R.color.aqi_unhealthy_dark, R.color.aqi_very_unhealthy_dark, R.color.aqi_hazardous};
        int[] light = {R.color.aqi_good, R.color.aqi_moderate, R.color.aqi_usg, R.color.aqi_unhealthy,
                R.color.aqi_very_unhealthy, R.color.aqi_hazardous};
        // Row language - 1 holds the advice expected for that language setting; the second row
        // uses the _np strings.
        int[][] advice = {{R.string.advice_good, R.string.advice_moderate, R.string.advice_usg,
                R.string.advice_unhealthy, R.string.advice_very_unhealthy, R.string.advice_hazardous},
                {R.string.advice_good_np, R.string.advice_moderate_np, R.string.advice_usg_np,
                        R.string.advice_unhealthy_np, R.string.advice_very_unhealthy_np, R.string.advice_hazardous_np}};
        AppPreferences prefs = new AppPreferences(AppHost.app());
        for (int language = 1; language <= 2; language++) {
            prefs.setSelectedLanguage(language);
            // Rebuilt after each language change. The advice is read from preferences right after
            // the two colour calls, so those calls store it.
            AqiDisplay display = new AqiDisplay(AppHost.app());
            for (int i = 0; i < edges.length; i++) {
                String at = "language " + language + ", AQI " + edges[i];
                assertEquals(at, color(dark[i / 2]), display.getAqiColor(edges[i]));
                // Pollutant code 0 follows the same AQI bands, but with the light colour set.
                assertEquals(at, color(light[i / 2]), display.getPollutantColor(0, edges[i]));
                assertEquals(at, AppHost.app().getString(advice[language - 1][i / 2]), prefs.getAdvice());
            }
            // 0 and 501 lie just outside 1..500 and get the default colours and the fixed error
            // advice, whatever the language.
            for (int off : new int[]{0, 501}) {
                assertEquals(color(R.color.aqi_default_dark), display.getAqiColor(off));
                assertEquals(color(R.color.aqi_default), display.getPollutantColor(0, off));
                assertEquals("AQI value error", prefs.getAdvice());
            }
        }

        // PM2.5 and ozone share one concentration scale, which leaves the stored advice alone
        int[] conc = {1, 11, 12, 23, 24, 35, 36, 41, 42, 47, 48, 53, 54, 58, 59, 64, 65, 70, 71, 999};
        // The conc array also pairs band ends, ten bands in all. For example, index 6 (36) and
        // index 7 (41) both map to bands[3], pm25_4; 71 and 999 both give pm25_10.
        int[] bands = {R.color.pm25_1, R.color.pm25_2, R.color.pm25_3, R.color.pm25_4, R.color.pm25_5,
                R.color.pm25_6, R.color.pm25_7, R.color.pm25_8, R.color.pm25_9, R.color.pm25_10};
        AqiDisplay display = new AqiDisplay(AppHost.app());
        // AQI 10 falls in the good band. The language is still 2 from the loop, so this stores the
        // Nepali good advice checked at the end.
        display.getPollutantColor(0, 10);
        for (int pollutant = 1; pollutant <= 2; pollutant++) {
            for (int i = 0; i < conc.length; i++) {
                assertEquals(pollutant + ", " + conc[i], color(bands[i / 2]), display.getPollutantColor(pollutant, conc[i]));
            }
            // A concentration of 0 gets pm_default instead of a band.
            assertEquals(color(R.color.pm_default), display.getPollutantColor(pollutant, 0));
        }
        // An unknown pollutant code yields 0, not a colour.
        assertEquals(0, display.getPollutantColor(3, 10));
        assertEquals(AppHost.app().getString(R.string.advice_good_np), prefs.getAdvice());
    }
}
