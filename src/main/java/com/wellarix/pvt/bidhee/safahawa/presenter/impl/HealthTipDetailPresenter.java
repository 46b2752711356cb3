/*
 * Requests one health tip asynchronously and hands the reply to HealthTipDetailCallback, which
 * reports through the package-private view field.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import airquality.util.ApiClient;

import com.wellarix.pvt.bidhee.safahawa.presenter.contract.HealthTipDetailApi;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.HealthTipDetailView;

public class HealthTipDetailPresenter {

    HealthTipDetailView view;

    public HealthTipDetailPresenter(HealthTipDetailView view) {
        this.view = view;
    }

    /**
     * lng is sent as "language" and id as "id"; a new ApiClient is built per call and the method
     * returns before the reply arrives.
     */
    public void loadHealthTipDetail(String lng, int id) {
        new ApiClient(false)
                .getRetrofit()
                .create(HealthTipDetailApi.class)
                .getHealthTipDetail(lng, id)
                .enqueue(new HealthTipDetailCallback(this));
    }
}
