/*
 * Retrofit GET for general information; lang becomes the "language" query parameter and the body
 * stays unparsed.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeneralInformationApi {

    @GET("/api/v1/general-information")
    Call<ResponseBody> getGeneralInformation(@Query("language") String lang);
}
