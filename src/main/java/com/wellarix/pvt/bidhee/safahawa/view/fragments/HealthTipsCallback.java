/*
 * Applies a health tips result to FragmentHealthTips. It hides the progress bar, then either
 * replaces the list and builds a new adapter for page one, or appends to the list and notifies the
 * existing adapter. An error hides the bar and shows the message in a snackbar.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.view.View;

import com.wellarix.pvt.bidhee.safahawa.model.tips.HealthTips;
import com.wellarix.pvt.bidhee.safahawa.model.tips.HealthTipsResponse;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.HealthTipsView;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.SnackbarHelper;

import java.util.List;

class HealthTipsCallback implements HealthTipsView {
    final FragmentHealthTips fragment;

    HealthTipsCallback(FragmentHealthTips fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showHealthTips(HealthTipsResponse response) {
        try {
            List<HealthTips> newHealthTips = response.getData();
            this.fragment.progress.setVisibility(View.GONE);
            // The first page replaces the list; later pages are appended to it
            if (this.fragment.currentPage == 1) {
                this.fragment.healthTips.clear();
                this.fragment.healthTips.addAll(newHealthTips);
                // setupAdapter wraps the same healthTips list and adds a fresh scroll listener.
                this.fragment.setupAdapter();
            } else {
                // The size is read before appending. With 10 tips and 10 new ones, this passes 10
                // and 10.
                int initialPosition = this.fragment.adapter.getItemCount();
                this.fragment.healthTips.addAll(newHealthTips);
                this.fragment.adapter.notifyItemRangeInserted(initialPosition, newHealthTips.size());
            }
        } catch (Exception ex) {
            // Any exception is only printed. A null response fails before the progress bar is
            // hidden.
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        // When the view bindings are null, nothing is shown at all.
        if (this.fragment.progress != null) {
            this.fragment.progress.setVisibility(View.GONE);
            SnackbarHelper.show(this.fragment.getContext(), this.fragment.recyclerView, message, true);
        }
    }
}
