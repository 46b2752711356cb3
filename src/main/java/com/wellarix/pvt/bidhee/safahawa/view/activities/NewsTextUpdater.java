package com.wellarix.pvt.bidhee.safahawa.view.activities;

/**
 * Posted runnable that sets the title view's text to the activity's sectionTitle. Any exception is
 * only printed, never rethrown.
 */
class NewsTextUpdater implements Runnable {
    final NewsDetail newsDetail;

    @Override
    public void run() {
        try {
            newsDetail.getTitleView().setText(newsDetail.sectionTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    NewsTextUpdater(NewsDetail newsDetail) {
        this.newsDetail = newsDetail;
    }
}
