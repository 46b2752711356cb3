/*
 * Downloads four air-quality feeds, two locations each with PM2.5 and OZONE, and stores them
 * locally. onHandleIntent creates an RssPresenter with this service as its view and asks for each
 * feed not yet marked done. The presenter reports back through showAqi or onError with a key made
 * of location plus type. showAqi replaces stored rows for that key and sets its done flag, and
 * sends STATUS_OK once all four are set. onError asks again once per key while online and
 * otherwise broadcasts STATUS_ERROR. The flags and the retry set are instance fields, so they
 * carry across intents handled by the same instance.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import airquality.util.AppUtils;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.RssPresenter;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.AqiView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataDownloaderService extends IntentService implements AqiView {
    private RssPresenter downloader;
    /**
     * Receivers must register for this action; the extras are "downloadStatus" (STATUS_OK or
     * STATUS_ERROR) and, on error, "message".
     */
    public static String downloadCompleteAction = "safahawa.data.download.complete";
    public static int STATUS_OK = 1;
    public static int STATUS_ERROR = 0;
    private String tag = "DataDownloaderService";
    /**
     * A done flag is set only by showAqi for its key and never cleared, so later intents skip
     * feeds this instance has already saved.
     */
    private boolean embassyPm25Done = false;
    private boolean embassyOzoneDone = false;
    private boolean phoraPm25Done = false;
    private boolean phoraOzoneDone = false;
    /** The feed keys already asked again by this service instance. */
    private final Set<String> retried = new HashSet<>();

    public DataDownloaderService() {
        super("DataDownloaderService");
        Log.i(tag, "download started");


    }

    @Override
    public void onError(String locationAndType, String msg) {
        // While online, a failed feed is requested again, once. Offline, or when it fails again,
        // the message goes out as STATUS_ERROR and the done flags stay unchanged. Keys not listed
        // here are ignored.
        if (AppUtils.isNetworkAvailable(this) && retried.add(locationAndType)) {
            // Each retry splits the key back into the location and type given to loadRss, for
            // example "EmbassyKathmandu" + "PM2.5" gives "EmbassyKathmanduPM2.5".
            if (locationAndType.equals("EmbassyKathmanduPM2.5")) {
                downloader.loadRss("EmbassyKathmandu", "PM2.5"); //EKPM

            } else if (locationAndType.equals("EmbassyKathmanduOZONE")) {
                downloader.loadRss("EmbassyKathmandu", "OZONE"); //EKOZONE

            } else if (locationAndType.equals("PhoraDurbarKathmanduPM2.5")) {
                downloader.loadRss("PhoraDurbarKathmandu", "PM2.5"); //PDPM
            } else if (locationAndType.equals("PhoraDurbarKathmanduOZONE")) {
                downloader.loadRss("PhoraDurbarKathmandu", "OZONE"); //PDOZONE
            }

        } else {
            // One error broadcast goes out for each feed that finally fails, so a listener may
            // receive several.
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction(downloadCompleteAction);
            broadcastIntent.putExtra("downloadStatus", STATUS_ERROR);
            broadcastIntent.putExtra("message", msg);
            sendBroadcast(broadcastIntent);
        }

    }

    @Override
    public void showAqi(String locationAndType, List<AQIData> aqiData) {
        Log.i(tag, "success reached");

        if (locationAndType.equals("EmbassyKathmanduPM2.5")) {
            embassyPm25Done = true;
            // Deleting by key before saving makes the new list replace the old rows instead of
            // adding to them; an empty list leaves that feed with no rows but still marks it done.
            AQIData.deleteByLocation("EmbassyKathmanduPM2.5");
        } else if (locationAndType.equals("EmbassyKathmanduOZONE")) {
            embassyOzoneDone = true;
            AQIData.deleteByLocation("EmbassyKathmanduOZONE");
        } else if (locationAndType.equals("PhoraDurbarKathmanduPM2.5")) {
            phoraPm25Done = true;
            AQIData.deleteByLocation("PhoraDurbarKathmanduPM2.5");
        } else if (locationAndType.equals("PhoraDurbarKathmanduOZONE")) {
            phoraOzoneDone = true;
            AQIData.deleteByLocation("PhoraDurbarKathmanduOZONE");
        }

        // Rows are saved even for an unknown key, but no flag changes for it.
        for (AQIData data : aqiData) {
            data.save();
            Log.i(tag, "Data saved");
        }

        // Success is reported only when all four flags are true, so a single failed feed means no
        // STATUS_OK is sent.
        if (embassyOzoneDone && embassyPm25Done && phoraOzoneDone && phoraPm25Done) {
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction(downloadCompleteAction);
            broadcastIntent.putExtra("downloadStatus", STATUS_OK);
            sendBroadcast(broadcastIntent);

        }


    }

    //Action to be done whenever download is to be done
    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i(tag, "download progress...");

        // A new presenter is made per intent, and onError's retries go through whichever presenter
        // was created last.
        downloader = new RssPresenter(this);
        if (!embassyPm25Done) {
            Log.i(tag, "fetching ek");
            downloader.loadRss("EmbassyKathmandu", "PM2.5"); //EKPM
        }

        if (!embassyOzoneDone) {
            Log.i(tag, "fetching eko");
            downloader.loadRss("EmbassyKathmandu", "OZONE"); //EKOZONE
        }

        if (!phoraPm25Done) {
            Log.i(tag, "fetching pdkp");
            downloader.loadRss("PhoraDurbarKathmandu", "PM2.5"); //PDPM
        }

           if (!phoraOzoneDone) {
               Log.i(tag, "fetching pdko");
               downloader.loadRss("PhoraDurbarKathmandu", "OZONE"); //PDOZONE
           }


    }

}
