/*
 * Forwards a debounced click to DetailActivity.onVeryUnHealthyBarClicked and keeps the binding it
 * was built with as a field.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class VeryUnhealthyBarClickListener extends DebouncingOnClickListener {
        final DetailActivity_ViewBinding binding;
        final DetailActivity activity;

        VeryUnhealthyBarClickListener(DetailActivity_ViewBinding binding, DetailActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // Rapid repeat clicks are filtered by the debouncing base class before this runs.
            activity.onVeryUnHealthyBarClicked();
        }
    }
