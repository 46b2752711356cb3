/*
 * Shows a toast and reschedules the daily alarm whenever this broadcast arrives, so the next 7:00
 * trigger is computed against the changed clock.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.service.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class TimeChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "time changed", Toast.LENGTH_SHORT).show();
        AlarmScheduler alarmScheduler = new AlarmScheduler(context);
        alarmScheduler.schedule();


    }
}
