/*
 * Checks AppUtils' two time helpers. formatTime turns a feed stamp of date and 24-hour clock time
 * into 12-hour "hh:mm AM/PM" text, so 00:30 reads 12:30 AM and 13:05 reads 01:05 PM. timeAgo turns
 * a stamp into the count of the largest whole unit that has passed.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import airquality.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void formatTimeTurnsTheFeedsClockTimeIntoTwelveHourTime() throws Exception {
        assertEquals("09:15 AM", AppUtils.formatTime("2025-01-15 09:15:00"));
        assertEquals("12:30 AM", AppUtils.formatTime("2025-01-15 00:30:00"));
        assertEquals("12:00 PM", AppUtils.formatTime("2025-01-15 12:00:00"));
        assertEquals("01:05 PM", AppUtils.formatTime("2025-01-15 13:05:00"));
        // A stamp with no time part fails with an index error before any parsing; a time part that
        // is not a clock time fails in parsing instead.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AppUtils.formatTime("2025-01-15"));
        assertThrows(ParseException.class, () -> AppUtils.formatTime("2025-01-15 noon"));
    }

    @Test
    public void timeAgoPicksTheLargestUnit() {
        TimeZone zone = TimeZone.getDefault();
        long minute = 60 * 1000L, day = 24 * 60 * minute;
        long now = System.currentTimeMillis();
        // A fixed-offset zone where three hours ago is 12:xx, the hour a 12-hour pattern misreads.
        int hourUtc = (int) ((now - 180 * minute) / (60 * minute) % 24);
        // An offset of 12 minus that hour puts three hours ago at 12 local time; if three hours
        // ago was 07 UTC, the zone is GMT+05:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - hourUtc)));
        try {
            // Pairs sit one minute under and exactly on a boundary, so day minus a minute reads 23
            // hours and day reads 1 days. 270 s in the future gives -4 minutes, not -5.
            long[] ago = {59 * minute, 60 * minute, 180 * minute, day - minute, day, 7 * day - minute, 7 * day,
                    35 * day - minute, 35 * day, 420 * day - minute, 420 * day, -270 * 1000L};
            String[] said = {"59 minutes ago", "1 hours ago", "3 hours ago", "23 hours ago", "1 days ago",
                    "6 days ago", "1 weeks ago", "4 weeks ago", "1 months ago", "11 months ago", "1 year ago",
                    "-4 minutes ago"};
            for (int i = 0; i < ago.length; i++) {
                // The stamp is written in the shifted default zone with 24-hour HH; the message
                // names it when an assertion fails.
                String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - ago[i]));
                assertEquals(when, said[i], AppUtils.timeAgo(when));
            }
            // Text that does not parse yields an empty string, not an exception.
            assertEquals("", AppUtils.timeAgo("15 Jan 2025"));
        } finally {
            // Runs even if an assertion failed, so later tests get the original zone.
            TimeZone.setDefault(zone);
        }
    }
}
