/*
 * Retrofit declaration of a form-encoded POST to the device-registration endpoint; each map entry
 * becomes one form field, and the raw body is returned.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeviceRegistrationApi {

    @FormUrlEncoded
    @POST("/api/v1/device-registration")
    Call<ResponseBody> registerDevice(@FieldMap HashMap<String, String> deviceInfo);
}
