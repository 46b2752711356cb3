/*
 * Starts an asynchronous general-information request and hands the reply to GeneralInfoCallback,
 * which reads the package-private view field to report the result.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import airquality.util.ApiClient;

import com.wellarix.pvt.bidhee.safahawa.presenter.contract.GeneralInfoView;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.GeneralInformationApi;

public class GeneralInfoPresenter {

    /**
     * Read directly by GeneralInfoCallback; set once in the constructor.
     */
    GeneralInfoView view;

    public GeneralInfoPresenter(GeneralInfoView view) {
        this.view = view;
    }


    public void fetchGeneralInfo(String lang) {
        new ApiClient(false).getRetrofit()
                .create(GeneralInformationApi.class)
                .getGeneralInformation(lang)
                .enqueue(new GeneralInfoCallback(this));
    }
}
