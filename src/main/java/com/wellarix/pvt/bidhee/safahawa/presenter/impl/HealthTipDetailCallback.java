/*
 * Turns the health-tip detail reply into one call on the presenter's HealthTipDetailView. The
 * body, or the error body for non-2xx HTTP codes, is read as text and its status_code decides the
 * outcome; on 200 Gson maps the same text into a HealthTipsSummary for showHealthTipDetail. Other
 * codes, read failures, JSON errors and network failures all go to onError with a message.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import com.google.gson.Gson;

import com.wellarix.pvt.bidhee.safahawa.model.tips.HealthTipsSummary;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HealthTipDetailCallback implements Callback<ResponseBody> {

    final HealthTipDetailPresenter presenter;


    HealthTipDetailCallback(HealthTipDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // With HTTP 500 and a JSON body whose status_code is 500, the error body is parsed and
            // its message reaches onError; if that body is not JSON, the JSONException text is
            // passed instead.
            String jsonStr = (response.isSuccessful() ? response.body() : response.errorBody()).string();
            JSONObject jsonObject = new JSONObject(jsonStr);
            int statusCode = jsonObject.getInt("status_code");
            // A missing "message" throws JSONException even when status_code is 200, and the view
            // gets onError.
            String message = jsonObject.getString("message");
            if (statusCode == 200) {
                Gson gson = new Gson();
                // Gson reads the full text again, so the model is filled from the same payload
                // that status_code and message came from.
                HealthTipsSummary healthTipsSummary = gson.fromJson(jsonStr, HealthTipsSummary.class);

                presenter.view.showHealthTipDetail(healthTipsSummary);
            } else {
                presenter.view.onError(message);
            }
        } catch (IOException e) {
            e.printStackTrace();
            presenter.view.onError(e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
            presenter.view.onError(e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        presenter.view.onError(t.getMessage());
    }

}
