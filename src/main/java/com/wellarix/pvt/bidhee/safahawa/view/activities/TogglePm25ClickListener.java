/*
 * Forwards a debounced click from ButterKnife's base listener to
 * DetailActivity.onToggleBtnPM25Clicked; the binding is not stored.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TogglePm25ClickListener extends DebouncingOnClickListener {
  final DetailActivity activity;

  TogglePm25ClickListener(DetailActivity_ViewBinding binding, DetailActivity target) {
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onToggleBtnPM25Clicked();
  }
}
