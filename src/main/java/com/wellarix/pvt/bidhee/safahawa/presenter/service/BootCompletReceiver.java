/*
 * Re-arms the daily alarm through AlarmScheduler on whatever broadcast it receives, without
 * checking the intent's action, after cancelling any earlier registration.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.wellarix.pvt.bidhee.safahawa.presenter.service.alarm.AlarmScheduler;

public class BootCompletReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmScheduler scheduler = new AlarmScheduler(context);
        scheduler.schedule();
    }
}
