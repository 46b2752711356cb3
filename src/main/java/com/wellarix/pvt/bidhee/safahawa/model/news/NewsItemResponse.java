/*
 * Gson wrapper for a news reply: status_code fills statusCode and the "data" array fills the
 * ArticleItem list returned by getNews.
 */
package com.wellarix.pvt.bidhee.safahawa.model.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsItemResponse {

    /**
     * No getter exists for this, so the public field is read.
     */
    @SerializedName("status_code")
    public int statusCode;

    @SerializedName("data")
    public List<ArticleItem> news;

    public List<ArticleItem> getNews() {
        return news;
    }

    @Override
    public String toString() {
        return "NewsItemResponse{" +
                "statusCode=" + statusCode +
                ", news=" + news +
                '}';
    }
}
