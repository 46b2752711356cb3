package com.wellarix.pvt.bidhee.safahawa.view.activities;

/**
 * Posted runnable that copies newsText into the detail text view. Any exception is only printed,
 * never rethrown.
 */
class NewsTextUpdater implements Runnable {
    final NewsDetail newsDetail;

    @Override
    public void run() {
        try {
            newsDetail.getNewsDetailTextView().setText(newsDetail.newsText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    NewsTextUpdater(NewsDetail newsdetail) {
        this.newsDetail = newsdetail;
    }
}
