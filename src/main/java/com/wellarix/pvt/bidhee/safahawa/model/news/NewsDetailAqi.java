/*
 * Gson target for one news record, mapping id, title, detail, feature_image, created_at and
 * created_by_id onto fields with different names. Every field is public, and newsId has no getter,
 * so the field itself is read. The created_at value is kept as a raw string.
 */
package com.wellarix.pvt.bidhee.safahawa.model.news;

import com.google.gson.annotations.SerializedName;

public class NewsDetailAqi {

    @SerializedName("id")
    public int newsId;

    @SerializedName("title")
    public String itemTitle;

    @SerializedName("detail")
    public String newsDetail;

    @SerializedName("feature_image")
    public String itemImage;

    @SerializedName("created_at")
    public String itemTime;

    @SerializedName("created_by_id")
    public String newsBy;

    public String getNewsBy() {
        return newsBy;
    }

    public String getNewsDetail() {
        return newsDetail;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getItemTime() {
        return itemTime;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    @Override
    public String toString() {
        // The label reads NewsDetailAQi, and the int id is printed inside quotes.
        return "NewsDetailAQi{" +
                "newsId='" + newsId + '\'' +
                ", itemTitle='" + itemTitle + '\'' +
                ", newsDetail='" + newsDetail + '\'' +
                ", itemImage='" + itemImage + '\'' +
                ", itemTime='" + itemTime + '\'' +
                ", newsBy='" + newsBy + '\'' +
                '}';
    }
}
