package com.wellarix.pvt.bidhee.safahawa.presenter;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.AqiListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loading runs in the constructor, so the view callback is invoked before construction returns.
 */
public class AqiDataLoader {

    private AqiListView callback;

    public AqiDataLoader(AqiListView listView){
        this.callback = listView;
        loadStations();
    }

    private void loadStations(){
        /*
        * There are four stations
        * Embassy PM2.5 and Ozone
        * Phora Durbar PM2.5 and Ozone
        */
        AQIData embassyPm25 = AQIData.findLatestByLocation("EmbassyKathmanduPM2.5");
        AQIData embassyOzone = AQIData.findLatestByLocation("EmbassyKathmanduOZONE");
        AQIData phoraPm25 = AQIData.findLatestByLocation("PhoraDurbarKathmanduPM2.5");
        AQIData phoraOzone = AQIData.findLatestByLocation("PhoraDurbarKathmanduOZONE");

        // Each site's PM2.5 record takes its ozone from that site's ozone record. The list
        // therefore holds one combined entry per site.
        embassyPm25.setOzone(embassyOzone.getOzone());
        phoraPm25.setOzone(phoraOzone.getOzone());

        List<AQIData> aqiDataList = new ArrayList<>();
        aqiDataList.add(embassyPm25);
        aqiDataList.add(phoraPm25);

        callback.showAqiList(aqiDataList);
    }
}
