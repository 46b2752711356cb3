/*
 * Routes a click on the font-increase control to HealthTipsDetailActivity.onFontIncreaseClicked,
 * with the click debouncing of the ButterKnife base class.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class HealthTipsFontIncreaseClickListener extends DebouncingOnClickListener {
        final HealthTipsDetailActivity_ViewBinding binding;
        final HealthTipsDetailActivity activity;

        HealthTipsFontIncreaseClickListener(HealthTipsDetailActivity_ViewBinding binding, HealthTipsDetailActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // Runs only for clicks the base class lets through, so clicks that arrive before it
            // re-enables clicking are dropped.
            activity.onFontIncreaseClicked();
        }
    }
