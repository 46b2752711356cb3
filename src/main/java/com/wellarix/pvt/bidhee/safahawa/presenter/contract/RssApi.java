/*
 * Retrofit GET for an XML feed; location fills both path slots, so location "L" and parameter "P"
 * request /dos/RSS/L/L-P.xml.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RssApi {

    @GET("/dos/RSS/{location}/{location}-{parameter}.xml")
    Call<ResponseBody> getRssFeed(@Path("location") String location, @Path("parameter") String parameter);
}
