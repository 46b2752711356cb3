/*
 * Callbacks for a health-tip detail screen: a parsed HealthTipsSummary, or an error message.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import com.wellarix.pvt.bidhee.safahawa.model.tips.HealthTipsSummary;

public interface HealthTipDetailView {

    void showHealthTipDetail(HealthTipsSummary healthTipSummary);

    void onError(String message);
}
