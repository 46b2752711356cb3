/*
 * Handles the XML feed reply for one key and location. A successful body is read as text, logged,
 * and parsed by AqiFeedParser into AQIData items that go to the view's showAqi under the same key.
 * HTTP errors, read or XML parse failures and network failures all go to onError with that key
 * instead.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import android.util.Log;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiFeedParser;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RssCallback implements Callback<ResponseBody> {

    final RssPresenter presenter;
    /**
     * Echoed back in every view callback so the view can match the reply to the request that made
     * it.
     */
    final String key;
    final String location;

    RssCallback(RssPresenter presenter, String key, String location) {
        this.presenter = presenter;
        this.key = key;
        this.location = location;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // An error status has no body to parse; it fails like a request that got no answer.
        if (!response.isSuccessful()) {
            // message() is the HTTP status reason phrase, not text from the response body.
            presenter.view.onError(key, response.message());
            return;
        }
        try{
            String feed = response.body().string();
            Log.i("RESPONSE::", feed);
            // Both location and key are handed to the parser together with the raw feed text.
            List<AQIData> aqiDataList = AqiFeedParser.parseFeed(location, key, feed);

            presenter.view.showAqi(key, aqiDataList);
        }catch (IOException e) {
            e.printStackTrace();
            presenter.view.onError(key, e.getMessage());
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            presenter.view.onError(key, e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        presenter.view.onError(key, t.getLocalizedMessage());
    }
}
