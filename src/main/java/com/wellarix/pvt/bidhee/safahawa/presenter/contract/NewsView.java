/*
 * Callbacks for a news list: a parsed NewsItemResponse page or an error message.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import com.wellarix.pvt.bidhee.safahawa.model.news.NewsItemResponse;

public interface NewsView {
    void showNews(NewsItemResponse newsItemResponse);

    void onError(String message);
}
