/*
 * Forwards a debounced click from ButterKnife's base listener to
 * DetailActivity.onToggleBtnAQIClicked; the binding is not stored.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToggleAqiClickListener extends DebouncingOnClickListener {
  final DetailActivity activity;

  ToggleAqiClickListener(DetailActivity_ViewBinding binding, DetailActivity target) {
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onToggleBtnAQIClicked();
  }
}
