/*
 * Retrofit GET for one news item, chosen by the "id" query parameter together with "language"; the
 * body stays raw.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewsDetailApi {

    @GET("/api/v1/news-detail")
    Call<ResponseBody> getNewsDetail(@Query("language") String lang, @Query("id") int id);
}
