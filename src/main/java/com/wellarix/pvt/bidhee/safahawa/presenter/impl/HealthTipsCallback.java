/*
 * Turns a page of health tips into one call on the presenter's HealthTipsView. The body, or the
 * error body for non-2xx HTTP codes, is read as text and its status_code decides the outcome; on
 * 200 Gson maps the same text into a HealthTipsResponse for showHealthTips. Other codes, read
 * failures, JSON errors and network failures go to onError.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import android.util.Log;

import com.google.gson.Gson;

import com.wellarix.pvt.bidhee.safahawa.model.tips.HealthTipsResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HealthTipsCallback implements Callback<ResponseBody> {

    final HealthTipsPresenter presenter;

    HealthTipsCallback(HealthTipsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Logs the ResponseBody object through String.valueOf before it is read, so the log shows
        // the object rather than the JSON text, and "null" when Retrofit has no body for an error
        // response.
        Log.i(presenter.tag, String.valueOf(response.body()));
        try {
            // The body can be read only once, so this single string serves both the status check
            // and the Gson mapping below.
            String jsonStr = (response.isSuccessful() ? response.body() : response.errorBody()).string();
            JSONObject jsonObject = new JSONObject(jsonStr);
            int statusCode = jsonObject.getInt("status_code");
            // Both status_code and message must be present. Otherwise the JSONException path
            // calls onError.
            String message = jsonObject.getString("message");
            if (statusCode == 200) {
                Gson gson = new Gson();
                HealthTipsResponse healthTipsResponse = gson.fromJson(jsonStr, HealthTipsResponse.class);

                presenter.view.showHealthTips(healthTipsResponse);
            } else {
                presenter.view.onError(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            presenter.view.onError(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            presenter.view.onError(e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        presenter.view.onError(t.getMessage());
    }
}
