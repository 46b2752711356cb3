/*
 * Forwards a debounced click to MainActivity.onBtnTryAgainClicked and keeps the binding it was
 * built with as a field.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class TryAgainClickListener extends DebouncingOnClickListener {
        final MainActivity_ViewBinding binding;
        final MainActivity activity;

        TryAgainClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // Rapid repeat clicks are filtered by the debouncing base class before this runs.
            activity.onBtnTryAgainClicked();
        }
    }
