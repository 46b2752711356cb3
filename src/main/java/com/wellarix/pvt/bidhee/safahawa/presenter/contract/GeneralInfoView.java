/*
 * Callbacks a general-information screen implements: one for a parsed NewsResponse, one for an
 * error message.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import com.wellarix.pvt.bidhee.safahawa.model.content.NewsResponse;

public interface GeneralInfoView {

    void showGeneralInfo(NewsResponse newsResponse);

    void onError(String message);
}
