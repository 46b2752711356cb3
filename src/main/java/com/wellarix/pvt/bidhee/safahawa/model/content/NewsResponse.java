/*
 * Gson wrapper whose "data" array becomes the NewsItem list returned by getData.
 */
package com.wellarix.pvt.bidhee.safahawa.model.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse {

    @SerializedName("data")
    public List<NewsItem> data;

    public List<NewsItem> getData() {
        return data;
    }
}
