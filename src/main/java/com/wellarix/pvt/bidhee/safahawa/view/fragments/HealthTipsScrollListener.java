/*
 * Turns endless scrolling of the health tips list into page loads. Each onLoadMore call stores the
 * next page number on FragmentHealthTips and then asks that fragment to load it.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import airquality.util.EndlessScrollListener;

class HealthTipsScrollListener extends EndlessScrollListener {
    HealthTipsScrollListener(FragmentHealthTips fragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
    }

    final FragmentHealthTips fragment;

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        Log.i("FragmentHealthTips", "page count::" + page);

        // The page is stored on the fragment before loadPage runs, so later code can read which
        // page is in flight. For example, page 2 gives currentPage 3.
        fragment.currentPage = page + 1;
        fragment.loadPage(fragment.currentPage);
    }
}
