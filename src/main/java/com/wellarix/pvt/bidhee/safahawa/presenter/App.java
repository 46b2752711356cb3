package com.wellarix.pvt.bidhee.safahawa.presenter;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.OneSignalNotificationHandler;
import com.onesignal.M;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The database layer is set up first, before the notification handler is registered.
        ActiveAndroid.initialize(getApplicationContext());
        M.a_2 check = M.f(this);
        check.a(new OneSignalNotificationHandler(getApplicationContext()));
        check.a();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ActiveAndroid.dispose();
    }
}
