package com.wellarix.pvt.bidhee.safahawa.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one item of the news list that can also be passed between Android components as a
 * Parcel, using the same JSON keys as NewsDetailAqi.
 */
public class ArticleItem implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("detail")
    public String detail;

    @SerializedName("feature_image")
    public String image;

    @SerializedName("created_at")
    public String time;

    public ArticleItem() {

    }

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<ArticleItem> CREATOR = new ArticleItemCreator();

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected ArticleItem(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.detail = in.readString();
        this.image = in.readString();
        this.time = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The list row shows the "detail" text as its intro, as HealthTips does.
     */
    public String getIntro() {
        return detail;
    }

    public String getDetail() {
        return detail;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order the Parcel constructor expects.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.detail);
        dest.writeString(this.image);
        dest.writeString(this.time);
    }
}
