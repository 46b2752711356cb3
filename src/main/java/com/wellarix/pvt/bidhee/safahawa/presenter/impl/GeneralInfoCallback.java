/*
 * Turns the general-information reply into one call on the presenter's GeneralInfoView. The body,
 * or the error body for non-2xx HTTP codes, is read as text, its status_code decides success, and
 * on 200 the same text is mapped by Gson into a NewsResponse. Any other status_code, a read
 * failure, a JSON error or a network failure reaches onError instead, so each reply ends in
 * exactly one view call.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import com.google.gson.Gson;

import com.wellarix.pvt.bidhee.safahawa.model.content.NewsResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GeneralInfoCallback implements Callback<ResponseBody> {

    final GeneralInfoPresenter presenter;

    GeneralInfoCallback(GeneralInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // Reading errorBody for non-2xx codes lets a JSON error reply, such as HTTP 404 with
            // status_code 404, still pass its message to onError.
            String jsonStr = (response.isSuccessful() ? response.body() : response.errorBody()).string();
            JSONObject jsonObject = new JSONObject(jsonStr);
            int statusCode = jsonObject.getInt("status_code");
            // "message" is required even on success. If it is missing, the JSONException path
            // hands the parse error to onError.
            String message = jsonObject.getString("message");

            if (statusCode == 200) {
                Gson gson = new Gson();
                NewsResponse newsResponse = gson.fromJson(jsonStr, NewsResponse.class);

                presenter.view.showGeneralInfo(newsResponse);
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
