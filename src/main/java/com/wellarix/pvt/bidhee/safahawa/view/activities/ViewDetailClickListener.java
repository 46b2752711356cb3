/*
 * Forwards a debounced click from ButterKnife's base listener to
 * DashboardFragmentActivity.onViewDetailClicked; the binding argument is accepted but not stored.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewDetailClickListener extends DebouncingOnClickListener {
  final DashboardFragmentActivity activity;

  ViewDetailClickListener(DashboardFragmentActivity_ViewBinding binding, DashboardFragmentActivity target) {
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewDetailClicked();
  }
}
