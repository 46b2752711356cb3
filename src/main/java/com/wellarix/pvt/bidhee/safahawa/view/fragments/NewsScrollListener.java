/*
 * Turns endless scrolling of the news list into page requests. Each onLoadMore call records the
 * next page on FragmentNews and then asks the fragment to load it.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import airquality.util.EndlessScrollListener;

class NewsScrollListener extends EndlessScrollListener {
    final FragmentNews fragment;

    NewsScrollListener(FragmentNews fragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
    }


    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        Log.i("FragmentNews", "page count::" + page);

        // This assignment must come before loadPage, because NewsLoadCallback reads currentPage to
        // choose between appending and replacing. For example, page 1 gives currentPage 2, so the
        // results are appended.
        fragment.currentPage = page + 1;
        fragment.loadPage(fragment.currentPage);
    }
}
