/*
 * Gson maps one JSON object's "title" and "detail" keys onto these fields, read through the two
 * getters.
 */
package com.wellarix.pvt.bidhee.safahawa.model.content;

import com.google.gson.annotations.SerializedName;

public class NewsItem {

    @SerializedName("title")
    public String title;

    @SerializedName("detail")
    public String detail;

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }
}
