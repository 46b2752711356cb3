/*
 * Requests the XML feed for a location and parameter and passes the reply, tagged with a combined
 * key, to RssCallback.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import airquality.util.ApiClient;

import com.wellarix.pvt.bidhee.safahawa.presenter.contract.AqiView;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.RssApi;

public class RssPresenter {

    AqiView view;

    public RssPresenter(AqiView view) {
        this.view = view;
    }

    /**
     * For location "A" and parameter "B" the key is "AB"; location alone also goes to RssCallback
     * for parsing.
     */
    public void loadRss(String location, String parameter) {
        // Identifies this feed in the view callbacks
        String key = location + parameter;
        // This presenter builds ApiClient with true, while the others shown use false; the request
        // runs asynchronously.
        new ApiClient(true).getRetrofit()
                .create(RssApi.class)
                .getRssFeed(location, parameter)
                .enqueue(new RssCallback(this, key, location));
    }
}
