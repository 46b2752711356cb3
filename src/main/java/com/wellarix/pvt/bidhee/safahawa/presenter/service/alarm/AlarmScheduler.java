/*
 * Sets a repeating daily alarm that broadcasts to AlarmReceiver and records in preferences that it
 * is set. The constructor builds one PendingIntent, with request code 54321 and the receiver
 * class, that cancelPrevious and schedule share. Because a PendingIntent with the same code and
 * target matches an earlier one, a new instance can cancel an alarm registered by another. RTC
 * does not wake the device, so a firing while asleep waits until it wakes.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.service.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;

import java.util.Calendar;

public class AlarmScheduler {
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    private AppPreferences prefs;
    private final String tag = AlarmScheduler.class.getSimpleName();
    private int requestCode = 54321;

    public AlarmScheduler(Context context) {
        this.prefs = new AppPreferences(context);
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.pendingIntent = PendingIntent.getBroadcast(context,
                requestCode, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
    }


    public void cancelPrevious(){
        alarmManager.cancel(pendingIntent);
        Log.i(tag, "AlarmCancelPrevious");

    }

    public void schedule() {
        cancelPrevious();

        // The first trigger is the next 7:00:00 in local time: today, or tomorrow once today's has
        // passed. It then repeats every 24 hours.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // For example, at 06:30 the first trigger is today at 07:00, while at 07:00:00 or 08:15 it
        // is tomorrow at 07:00; milliseconds are left as they were.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);


        // Only ever set true here; cancelPrevious does not clear the flag.
        prefs.setAlarmSet(true);
        Log.i(tag, "AlarmSet");


    }


    public boolean isAlarmSet() {
        return prefs.isAlarmSet();
    }


}
