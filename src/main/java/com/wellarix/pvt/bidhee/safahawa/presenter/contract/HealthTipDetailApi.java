/*
 * Retrofit GET for a single health tip, selected by the "id" query parameter alongside "language",
 * returning the raw body.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HealthTipDetailApi {

    @GET("/api/v1/health-tips-detail")
    Call<ResponseBody> getHealthTipDetail(@Query("language") String lang, @Query("id") int id);
}
