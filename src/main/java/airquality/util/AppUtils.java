/*
 * Static helpers for screen unit conversion, time text, opening location settings, bar chart
 * styling and connectivity checks. None of them keep state; each call works only on its arguments
 * and the device services or resources it looks up. The two time helpers expect different input
 * shapes: formatTime reads only the HH:mm part after the first whitespace, while timeAgo needs a
 * full yyyy-MM-dd HH:mm:ss stamp and compares it with the current clock.
 */
package airquality.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    /**
     * Divides by the font scale density, so 30 px at a scaled density of 1.5 gives 20 sp.
     */
    public static float pixelsToSp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp A value
     * @return An int value to represent px equivalent to dp depending on device density
     */
    public static int dpToPixels(int dp) {
        // Uses the system display metrics rather than a context, and the cast truncates, so 3 dp
        // at density 1.5 gives 4 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Needs at least two whitespace-separated parts, or an ArrayIndexOutOfBoundsException is
     * thrown. The second part is read as 24-hour HH:mm, so "day 09:15" gives "09:15 AM".
     */
    public static String formatTime(String time) throws ParseException {
        String[] times = time.split("\\s");
        String clockTime = times[1];
        // Locale.ENGLISH keeps the AM/PM marker in English whatever the device locale; a clock
        // part that cannot be parsed throws ParseException to the caller.
        DateFormat originalFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        Date date = originalFormat.parse(clockTime);

        DateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        return formatter.format(date);
    }

    public static void promptEnableGps(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // The settings screen opens only when the GPS provider is off; otherwise the call does
        // nothing.
        if (!enabled) {
            Toast.makeText(context, "You need to enable the Gps to get the locations on map", Toast.LENGTH_LONG).show();
            Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(settingsIntent);
        }
    }

    public static void setupChart(BarChart barChart, BarData barData, int entryCount) {
        barChart.setData(barData);

        // setting also grid background color to white
        barChart.setGridBackgroundColor(Color.WHITE);

        // hiding legends
        barChart.getLegend().setEnabled(false);

        barChart.setDescription("");

        barChart.animateXY(1000, 1000);

        // At most five x units show at once, and moveViewToX(entryCount) below then scrolls to the
        // last entries so the newest bars are in view.
        barChart.setVisibleXRange(5);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        barChart.getAxisRight().setEnabled(false);

        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.moveViewToX(entryCount);
        barChart.invalidate();
    }

    public static String timeAgo(String publishDate) {
        Log.i("publishDate", publishDate);

        String timeAgo = "";
        // Parses with the default locale and time zone; a parse failure is caught below and the
        // method returns an empty string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsedDate;
        try {
            parsedDate = simpleDateFormat.parse(publishDate);
            Log.i("parsedDate", "" + parsedDate);
            Date currentDate = new Date();

            long publishMillis = parsedDate.getTime();

            Log.i("publishMillis", "" + publishMillis);

            long differenceDate = currentDate.getTime() - publishMillis;
            // Integer division floors each unit, so 90 minutes gives diffMinutes 90 and diffHours
            // 1, reported as "1 hours ago".
            long diffMinutes = differenceDate / (60 * 1000);
            long diffHours = differenceDate / (60 * 60 * 1000);
            long diffDays = differenceDate / (24 * 60 * 60 * 1000);


            if (diffMinutes >= 60) {
                if (diffHours >= 24) {
                    if (diffDays >= 7) {
                        // Months are 35-day blocks and years are twelve of those (420 days): 40
                        // days gives 5 weeks, then 1 month; a date in the future gives negative
                        // minutes and ends in the minutes branch.
                        if (diffDays / 7 >= 5) {
                            if (diffDays / 7 / 5 >= 12) {
                                timeAgo = String.valueOf(diffDays / 7 / 5 / 12) + " year ago";
                            } else {
                                timeAgo = String.valueOf(diffDays / 7 / 5) + " months ago";
                            }
                        } else {
                            timeAgo = String.valueOf(diffDays / 7) + " weeks ago";
                        }
                    } else {
                        timeAgo = String.valueOf(diffDays) + " days ago";
                    }

                } else {
                    timeAgo = String.valueOf(diffHours) + " hours ago";
                }

            } else {
                timeAgo = String.valueOf(diffMinutes) + " minutes ago";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeAgo;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means no connection; a network that is still connecting counts as
        // available.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        return isConnected;

    }
}
