/*
 * Handles the registration reply: on a successful HTTP response it reads the JSON body, takes its
 * is_saved flag and records it through AppPreferences using the stored Context. Non-successful
 * responses, read or parse errors and network failures only produce log output, so the stored flag
 * is left unchanged in those cases.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import android.content.Context;
import android.util.Log;

import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeviceRegistrationCallback implements Callback<ResponseBody> {
    final Context context;

    DeviceRegistrationCallback(Context context) {
        this.context  = context;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if(response.isSuccessful()){
            try {
                String responseStr = response.body().string();
                Log.i("GCMRegistrationTask", "GCMStatus::" + responseStr);
                JSONObject json = new JSONObject(responseStr);
                // getBoolean throws JSONException when is_saved is absent, so the preference is
                // written only when the flag is present in the body.
                Boolean isSaved = json.getBoolean("is_saved");
                new AppPreferences(context).setGcmTokenSaved(isSaved);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.i("GCMStatus::", "failed" + t.getLocalizedMessage());
    }
}
