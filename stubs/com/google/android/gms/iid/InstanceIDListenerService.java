// Stand-in for Google Play services Instance ID: the service an app extends to hear of token
// refreshes, written from this app's calls. Tokens here never change, so nothing calls it.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
