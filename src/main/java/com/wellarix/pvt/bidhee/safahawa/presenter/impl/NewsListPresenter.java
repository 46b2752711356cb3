package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import airquality.util.ApiClient;

import com.wellarix.pvt.bidhee.safahawa.presenter.contract.NewsApi;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.NewsView;

public class NewsListPresenter {
    String tag = NewsListPresenter.class.getSimpleName();
    NewsView view;

    public NewsListPresenter(NewsView view) {
        this.view = view;
    }

    /**
     * page is sent as the "page" query parameter and lng as "language". A new client is built per
     * call.
     */
    public void loadNews(String lng, int page) {
        new ApiClient(false)
                .getRetrofit()
                .create(NewsApi.class)
                .getNews(lng, page)
                .enqueue(new NewsListCallback(this));
    }

}
