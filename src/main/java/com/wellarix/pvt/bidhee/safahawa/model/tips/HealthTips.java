/*
 * Health tip parsed from JSON by Gson and passed between Android components as a Parcelable. Gson
 * fills the public fields through the SerializedName keys; writeToParcel flattens the same seven
 * fields, and HealthTipsCreator, exposed as CREATOR, rebuilds them through the protected Parcel
 * constructor. The read order in that constructor must match the write order exactly, because
 * Parcel values are read in sequence with no names. If a field is added, both methods need the
 * same change at the same position.
 */
package com.wellarix.pvt.bidhee.safahawa.model.tips;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HealthTips implements Parcelable{

    @SerializedName("id")
    public int tipsId;

    @SerializedName("created_by_id")
    public String createdBy;

    @SerializedName("title")
    public String tipsTitle;

    @SerializedName("detail")
    public String tipsIntro;

    @SerializedName("feature_image")
    public String tipsImage;

    @SerializedName("created_at")
    public String tipsPublishedTime;

    /**
     * No getter exists for tipsLink; callers read the public field.
     */
    @SerializedName("tips_link")
    public String tipsLink;

    public HealthTips(){

    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a HealthTips from a Parcel.
     */
    public static final Parcelable.Creator<HealthTips> CREATOR = new HealthTipsCreator();

    /**
     * Reads tipsId, createdBy, tipsTitle, tipsIntro, tipsImage, tipsPublishedTime and tipsLink in
     * that order, the same order writeToParcel writes them.
     */
    protected HealthTips(Parcel in) {
        this.tipsId = in.readInt();
        this.createdBy = in.readString();
        this.tipsTitle = in.readString();
        this.tipsIntro = in.readString();
        this.tipsImage = in.readString();
        this.tipsPublishedTime = in.readString();
        this.tipsLink = in.readString();
    }

    public String getCreatedBy() {
        return createdBy;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public int getTipsId() {
        return tipsId;
    }

    public String getTipsImage() {
        return tipsImage;
    }

    public String getTipsIntro() {
        return tipsIntro;
    }

    public String getTipsPublishedTime() {
        return tipsPublishedTime;
    }

    public String getTipsTitle() {
        return tipsTitle;
    }

    @Override
    public String toString() {
        return "HealthTips{" +
                "tipsId='" + tipsId + "'" +
                "createdBy='" + createdBy + '\'' +
                ", tipsTitle='" + tipsTitle + '\'' +
                ", tipsIntro='" + tipsIntro + '\'' +
                ", tipsImage='" + tipsImage + '\'' +
                ", tipsPublishedTime='" + tipsPublishedTime + '\'' +
                ", tipsLink='" + tipsLink + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor; reordering these lines shifts
        // every field read after the change.
        dest.writeInt(this.tipsId);
        dest.writeString(this.createdBy);
        dest.writeString(this.tipsTitle);
        dest.writeString(this.tipsIntro);
        dest.writeString(this.tipsImage);
        dest.writeString(this.tipsPublishedTime);
        dest.writeString(this.tipsLink);
    }
}
