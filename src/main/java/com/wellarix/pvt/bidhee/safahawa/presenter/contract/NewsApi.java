/*
 * Retrofit GET for one page of news with "language" and "page" query parameters, returning the raw
 * body.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewsApi {

    @GET("/api/v1/news")
    Call<ResponseBody> getNews(@Query("language") String lang, @Query("page") int page);
}
