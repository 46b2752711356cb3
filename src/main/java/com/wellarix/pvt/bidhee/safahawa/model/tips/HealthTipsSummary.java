/*
 * Lighter Gson target for a tip, holding the same JSON keys as HealthTips except tips_link. Unlike
 * HealthTips, it reads id as a String and does not implement Parcelable. tipsId has no getter, so
 * the public field is read.
 */
package com.wellarix.pvt.bidhee.safahawa.model.tips;

import com.google.gson.annotations.SerializedName;

public class HealthTipsSummary {

    /**
     * A String here, while HealthTips stores the same "id" key as an int.
     */
    @SerializedName("id")
    public String tipsId;

    @SerializedName("title")
    public String tipsTitle;

    @SerializedName("detail")
    public String tipsIntro;

    @SerializedName("feature_image")
    public String tipsImage;

    @SerializedName("created_at")
    public String tipsPublishedTime;

    @SerializedName("created_by_id")
    public String createdBy;

    public String getCreatedBy() {
        return createdBy;
    }

    public String getTipsIntro() {
        return tipsIntro;
    }

    public String getTipsImage() {
        return tipsImage;
    }

    public String getTipsPublishedTime() {
        return tipsPublishedTime;
    }

    public String getTipsTitle() {
        return tipsTitle;
    }

    @Override
    public String toString() {
        // The label reads HealthTips rather than HealthTipsSummary, and createdBy is printed under
        // the name tipsBy.
        return "HealthTips{" +
                "tipsId='" + tipsId + '\'' +
                ", tipsTitle='" + tipsTitle + '\'' +
                ", tipsIntro='" + tipsIntro + '\'' +
                ", tipsImage='" + tipsImage + '\'' +
                ", tipsPublishedTime='" + tipsPublishedTime + '\'' +
                ", tipsBy='" + createdBy + '\'' +
                '}';
    }


}
