/*
 * Turns the news detail reply into one call on the presenter's NewsDetailView. The body, or the
 * error body for non-2xx HTTP codes, is read as text and its status_code decides success; on 200
 * Gson maps the same text into a NewsDetailAqi for showNewsDetail. Other codes, read failures,
 * JSON errors and network failures all reach onError.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import com.google.gson.Gson;

import com.wellarix.pvt.bidhee.safahawa.model.news.NewsDetailAqi;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewsDetailCallback implements Callback<ResponseBody> {

    final NewsDetailPresenter presenter;

    NewsDetailCallback(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // Using errorBody for non-2xx codes means HTTP 404 with status_code 404 in its JSON
            // still passes the server message to onError.
            String jsonStr = (response.isSuccessful() ? response.body() : response.errorBody()).string();
            JSONObject jsonObject = new JSONObject(jsonStr);
            int statusCode = jsonObject.getInt("status_code");
            // A missing "message" throws JSONException even on status 200, so the view gets
            // onError.
            String message = jsonObject.getString("message");
            if (statusCode == 200) {
                Gson gson = new Gson();
                NewsDetailAqi newsDetailAqi = gson.fromJson(jsonStr, NewsDetailAqi.class);
                presenter.view.showNewsDetail(newsDetailAqi);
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
