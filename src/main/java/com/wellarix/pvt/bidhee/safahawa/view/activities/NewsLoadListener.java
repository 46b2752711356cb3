/*
 * Receives the result of a news detail request for the NewsDetail activity. Both the success and
 * the error path first hide the activity's progress bar. The success path then binds the loaded
 * news, and the error path shows the message in a snackbar anchored to that bar.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;

import com.wellarix.pvt.bidhee.safahawa.model.news.NewsDetailAqi;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.NewsDetailView;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.SnackbarHelper;

class NewsLoadListener implements NewsDetailView {
    final NewsDetail newsDetail;

    @Override
    public void showNewsDetail(NewsDetailAqi detail) {
        newsDetail.progressBar.setVisibility(View.GONE);
        newsDetail.bindNews(detail);
    }

    @Override
    public void onError(String errorMessage) {
        newsDetail.progressBar.setVisibility(View.GONE);
        SnackbarHelper.show(newsDetail, newsDetail.progressBar, errorMessage, true);
    }

    NewsLoadListener(NewsDetail newsDetail) {
        this.newsDetail = newsDetail;
    }
}
