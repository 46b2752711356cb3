/*
 * Callbacks for a news detail screen: a parsed NewsDetailAqi, or an error message.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import com.wellarix.pvt.bidhee.safahawa.model.news.NewsDetailAqi;

public interface NewsDetailView {

    void showNewsDetail(NewsDetailAqi newsDetailAqi);

    void onError(String message);
}
