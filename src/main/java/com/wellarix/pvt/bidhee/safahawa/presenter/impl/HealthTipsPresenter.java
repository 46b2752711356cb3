package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import airquality.util.ApiClient;

import com.wellarix.pvt.bidhee.safahawa.presenter.contract.HealthTipsApi;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.HealthTipsView;

public class HealthTipsPresenter {
    String tag = HealthTipsPresenter.class.getSimpleName();
    HealthTipsView view;

    public HealthTipsPresenter(HealthTipsView view) {
        this.view = view;
    }

    /**
     * page is sent as the "page" query parameter and lng as "language". A new client is built per
     * call.
     */
    public void loadHealthTips(String lng, int page){
        new ApiClient(false)
                .getRetrofit()
                .create(HealthTipsApi.class)
                .getHealthTips(lng, page)
                .enqueue(new HealthTipsCallback(this));
    }
}
