/*
 * Initializes ActiveAndroid with the application context and starts OneSignal with a handler for
 * opened notifications when the process starts; onTerminate releases ActiveAndroid.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.OneSignalNotificationHandler;
import com.onesignal.OneSignal;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(getApplicationContext());
        OneSignal.Builder oneSignal = OneSignal.startInit(this);
        oneSignal.setNotificationOpenedHandler(new OneSignalNotificationHandler(getApplicationContext()));
        oneSignal.init();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ActiveAndroid.dispose();
    }
}
