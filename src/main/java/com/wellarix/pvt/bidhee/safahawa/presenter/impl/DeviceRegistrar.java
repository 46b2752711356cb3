/*
 * Sends a device token to the registration endpoint as two form fields and leaves the outcome to
 * DeviceRegistrationCallback, which stores the server's saved flag.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.impl;

import airquality.util.ApiClient;

import android.content.Context;

import com.wellarix.pvt.bidhee.safahawa.presenter.contract.DeviceRegistrationApi;

import java.util.HashMap;

public class DeviceRegistrar {

    public void register(Context context, String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("identifier", token);
        map.put("device_type", "ANDROID");
        // The call is enqueued, so register returns before the server answers; a fresh ApiClient
        // is built on each call.
        new ApiClient(false).getRetrofit()
                .create(DeviceRegistrationApi.class)
                .registerDevice(map)
                .enqueue(new DeviceRegistrationCallback(context));
    }
}
