package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.view.View;

import com.wellarix.pvt.bidhee.safahawa.model.news.ArticleItem;
import com.wellarix.pvt.bidhee.safahawa.model.news.NewsItemResponse;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.NewsView;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.SnackbarHelper;

import java.util.List;

/**
 * Receives news results for FragmentNews. Page 1 replaces the list, and any later page is appended
 * to it.
 */
class NewsLoadCallback implements NewsView {
    @Override
    public void showNews(NewsItemResponse response) {
        try {
            List<ArticleItem> newArticles = response.getNews();
            fragment.progress.setVisibility(View.GONE);
            // fragment.currentPage is set before each fetch. Page 1 is a fresh load, so old items are
            // dropped and the whole list is redrawn.
            if (fragment.currentPage == 1) {
                fragment.articles.clear();
                fragment.articles.addAll(newArticles);
                fragment.setupAdapter();
            } else {
                // Taken before the append, this is where the new items start; with 10 items shown,
                // the next page starts at 10.
                int position = fragment.adapter.getItemCount();
                fragment.articles.addAll(newArticles);
                fragment.adapter.notifyItemRangeInserted(position, newArticles.size());

            }
        } catch (Exception e) {
            // Any failure while applying the page, such as a missing news list, goes to onError.
            e.printStackTrace();
            onError(e.getMessage());
        }

    }

    @Override
    public void onError(String errorMessage) {
        // When progress is null, neither the progress view nor the snackbar is touched.
        if (fragment.progress != null) {
            fragment.progress.setVisibility(View.GONE);
            SnackbarHelper.show(fragment.getContext(), fragment.recyclerView, errorMessage, true);
        }
    }

    final FragmentNews fragment;

    NewsLoadCallback(FragmentNews fragment) {
        this.fragment = fragment;
    }
}
