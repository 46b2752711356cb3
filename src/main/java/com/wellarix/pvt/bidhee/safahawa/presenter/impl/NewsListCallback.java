/*
 * Turns a page of news into one call on the presenter's NewsView. The body, or the error body for
 * non-2xx HTTP codes, is read as text and its status_code decides success; on 200 Gson maps the
 * same text into a NewsItemResponse for showNews. Other codes, read failures and JSON errors go to
 * onError with their message.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import android.util.Log;

import com.google.gson.Gson;

import com.wellarix.pvt.bidhee.safahawa.model.news.NewsItemResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewsListCallback implements Callback<ResponseBody> {

    final NewsListPresenter presenter;

    NewsListCallback(NewsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Logs the ResponseBody object through String.valueOf, not its text, and "null" when
        // Retrofit has no body for an error response.
        Log.i(presenter.tag, String.valueOf(response.body()));
        try {
            // The body is read once here; both the status check and the Gson mapping use this
            // string.
            String jsonStr = (response.isSuccessful() ? response.body() : response.errorBody()).string();
            JSONObject jsonObject = new JSONObject(jsonStr);
            int statusCode = jsonObject.getInt("status_code");
            // message must exist even on success. Otherwise the JSONException path calls onError.
            String message = jsonObject.getString("message");
            if (statusCode == 200) {
                Gson gson = new Gson();
                NewsItemResponse newsItemResponse = gson.fromJson(jsonStr, NewsItemResponse.class);
                presenter.view.showNews(newsItemResponse);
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
        // Network failures reach the view as the fixed text "error" rather than the throwable's
        // message.
        presenter.view.onError("error");

    }
}
