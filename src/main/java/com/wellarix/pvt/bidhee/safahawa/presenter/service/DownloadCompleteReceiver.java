/*
 * Passes the download service's result to a LoadingView: STATUS_OK hides the loading state and
 * STATUS_ERROR forwards the message. A missing status extra counts as an error. setListener must
 * run before any broadcast arrives, because onReceive uses the listener without a null check.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.wellarix.pvt.bidhee.safahawa.presenter.contract.LoadingView;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    LoadingView listener;

    public void setListener(LoadingView listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {


        int downloadStatus = intent.getIntExtra("downloadStatus", DataDownloaderService.STATUS_ERROR);
        if (downloadStatus == DataDownloaderService.STATUS_OK) {

            listener.hideLoading();
        } else if (downloadStatus == DataDownloaderService.STATUS_ERROR) {

            listener.onError(intent.getStringExtra("message"));
        }

    }

}
