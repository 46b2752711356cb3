/*
 * Gets a GCM registration token for the sender id held in resources and hands it to
 * DeviceRegistrar to register this device. The work runs on the IntentService worker thread
 * because getToken blocks on network I/O. Any exception while getting or sending the token is
 * logged and dropped, with no retry.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;
import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.DeviceRegistrar;

public class RegistrationIntentService extends IntentService {
    private static final String[] TOPICS = {"global"};

    private static InstanceID instanceId;

    private String token;

    private AppPreferences prefs;

    public RegistrationIntentService() {
        super("RegIntentService");
    }

    private void sendTokenToServer(String token) {
        Log.i("RegIntentService", "sending token...");
        DeviceRegistrar deviceRegistrar = new DeviceRegistrar();
        deviceRegistrar.register(this, token);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        prefs = new AppPreferences(this);

        try {
            instanceId = InstanceID.getInstance(this);
            // Scope "GCM" with no extra options; this call blocks until the token is returned or
            // fails.
            token = instanceId.getToken(
                    getResources().getString(R.string.gcm_sender_id),
                    "GCM",
                    null);


            Log.i("RegIntentService", "GCM Registration Token received");

            // The token is passed on directly and is not kept in preferences here.
            sendTokenToServer(token);

        } catch (Exception e) {
            Log.d("RegIntentService", "Failed to complete token refresh", e);

        }

    }


}
