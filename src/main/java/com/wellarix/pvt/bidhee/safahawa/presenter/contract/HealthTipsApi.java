/*
 * Retrofit GET for one page of health tips, passing "language" and "page" as query parameters;
 * body returned raw.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HealthTipsApi {

    @GET("/api/v1/health-tips")
    Call<ResponseBody> getHealthTips(@Query("language") String lang, @Query("page") int page);
}
