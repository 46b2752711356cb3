/*
 * Gson wrapper whose "data" array becomes the HealthTips list returned by getData.
 */
package com.wellarix.pvt.bidhee.safahawa.model.tips;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HealthTipsResponse {

    @SerializedName("data")
    public List<HealthTips> data;

    public List<HealthTips> getData() {
        return data;
    }
}
