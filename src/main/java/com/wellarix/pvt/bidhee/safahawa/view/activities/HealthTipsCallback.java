/*
 * Receives the result of loading one health tip and drives HealthTipsDetailActivity with it. On
 * success the summary's image, title, intro, publish time and author go to showTip. On error the
 * message appears in a snackbar with the error colour. Both paths end with the activity's progress
 * bar hidden.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;

import com.wellarix.pvt.bidhee.safahawa.model.tips.HealthTipsSummary;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.HealthTipDetailView;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.SnackbarHelper;

    class HealthTipsCallback implements HealthTipDetailView {
        final HealthTipsDetailActivity activity;

        HealthTipsCallback(HealthTipsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void showHealthTipDetail(HealthTipsSummary healthTipsSummary) {
            activity.showTip(healthTipsSummary.getTipsImage(),
                    healthTipsSummary.getTipsTitle(),
                    healthTipsSummary.getTipsIntro(),
                    healthTipsSummary.getTipsPublishedTime(),
                    healthTipsSummary.getCreatedBy());
            // The bar is hidden only after showTip, so it stays up until the content is set.
            activity.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onError(String errorMessage) {
            // Passing true picks the error background in SnackbarHelper. The progress bar only
            // serves as the view the snackbar is anchored to.
            SnackbarHelper.show(activity, activity.progressBar, errorMessage, true);
            activity.progressBar.setVisibility(View.GONE);
        }
    }
