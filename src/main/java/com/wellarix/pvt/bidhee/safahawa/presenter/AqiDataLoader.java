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
        // therefore holds one combined entry per site; a site with no stored PM2.5 reading is left
        // out, and one with no ozone reading keeps its own ozone value.
        if (embassyPm25 != null && embassyOzone != null) embassyPm25.setOzone(embassyOzone.getOzone());
        if (phoraPm25 != null && phoraOzone != null) phoraPm25.setOzone(phoraOzone.getOzone());

        List<AQIData> aqiDataList = new ArrayList<>();
        if (embassyPm25 != null) aqiDataList.add(embassyPm25);
        if (phoraPm25 != null) aqiDataList.add(phoraPm25);

        callback.showAqiList(aqiDataList);
    }
}
