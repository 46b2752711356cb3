/*
 * Requests one news item asynchronously and hands the reply to NewsDetailCallback, which reports
 * through the package-private view field.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import airquality.util.ApiClient;

import com.wellarix.pvt.bidhee.safahawa.presenter.contract.NewsDetailApi;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.NewsDetailView;

public class NewsDetailPresenter {

    NewsDetailView view;

    public NewsDetailPresenter(NewsDetailView view) {
        this.view = view;
    }

    /**
     * lng is sent as "language" and id as "id"; each call builds its own ApiClient and returns
     * before the reply arrives.
     */
    public void loadNewsDetail(String lng, int id) {
        new ApiClient(false)
                .getRetrofit()
                .create(NewsDetailApi.class)
                .getNewsDetail(lng, id)
                .enqueue(new NewsDetailCallback(this));
    }


}
