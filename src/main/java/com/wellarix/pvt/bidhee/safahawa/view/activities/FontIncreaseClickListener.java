/*
 * Forwards a click to the news detail activity's onFontIncreaseClicked. The debouncing base class
 * filters rapid repeated clicks and calls doClick only for a click it accepts.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FontIncreaseClickListener extends DebouncingOnClickListener {
    final NewsDetail_ViewBinding binding;
    final NewsDetail target;

    @Override
    public void doClick(View view) {
        target.onFontIncreaseClicked();
    }

    FontIncreaseClickListener(NewsDetail_ViewBinding binding, NewsDetail target) {
        this.binding = binding;
        this.target = target;
    }
}
