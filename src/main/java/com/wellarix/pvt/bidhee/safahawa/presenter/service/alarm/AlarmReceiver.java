/*
 * Shows a toast and posts a fixed health-tips notification each time the daily alarm fires.
 * Tapping the notification opens NotificationPage with the same title, the full tip text as detail
 * and an empty image. All the work happens synchronously inside onReceive. The notification uses
 * id 1 and a PendingIntent with request code 0 and FLAG_UPDATE_CURRENT.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.service.alarm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;
import androidx.core.content.ContextCompat;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.view.activities.NotificationPage;

public class AlarmReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The toast appears on every firing, including ones delivered late after the device wakes.
        Toast.makeText(context, "reached", Toast.LENGTH_SHORT).show();
        Log.i("AlarmReceiver", "times up");

        Intent main = new Intent(context, NotificationPage.class);
        // An empty image string is passed as it is, so NotificationPage receives a blank image
        // value for these tips.
        main.putExtra("notification_image", "");
        main.putExtra("notification_title", "Diet and workout tips that work");
        // The detail text must be kept in step by hand with the content text below, since the two
        // are separate literals.
        main.putExtra("notification_detail", "We all want to be our fittest selves, but with so much" +
                " advice floating around out there, it can be hard to hone in on what healthcare tips" +
                " actually work. To make your life a bit easier, we’ve rounded up a number of our" +
                " go-to healthy strategies, to help you reach your most ambitious fitness goals even quicker.\n" +
                "\n" +
                "A workout buddy is hugely helpful for keeping motivated, but it's important to find" +
                " someone who will inspire—not discourage. So make a list of all your exercise-loving friends, then see who fits this criteria, says Andrew Kastor, an ASICS running coach: Can your pal meet to exercise on a regular basis? Is she supportive (not disparaging) of your goals? And last, will your bud be able to keep up with you or even push your limits in key workouts? If you've got someone that fits all three, make that phone call.");


        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Request code 0 with no action resolves to the same PendingIntent as
        // OneSignalNotificationHandler's for this page, because extras are not compared;
        // FLAG_UPDATE_CURRENT therefore swaps in these extras for both notifications.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0,
                main, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(context);

        mNotifyBuilder.setContentTitle("Diet and workout tips that work");
        // The collapsed notification shows only the start of this text.
        mNotifyBuilder.setContentText("We all want to be our fittest selves, but with so much advice floating around out there, it can be hard to hone in on what healthcare tips actually work. To make your life a bit easier, we’ve rounded up a number of our go-to healthy strategies, to help you reach your most ambitious fitness goals even quicker.\n" +
                "\n" +
                "A workout buddy is hugely helpful for keeping motivated, but it's important to find someone who will inspire—not discourage." +
                " So make a list of all your exercise-loving friends, then see who fits this criteria, says Andrew Kastor, an ASICS running coach: " +
                "Can your pal meet to exercise on a regular basis? Is she supportive (not disparaging) of your goals? And last, will your bud be able to keep up with you or even push your limits in key workouts?" +
                " If you've got someone that fits all three, make that phone call.");
        mNotifyBuilder.setContentIntent(resultPendingIntent);

        mNotifyBuilder.setColor(ContextCompat.getColor(context, R.color.color_grad_end));


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

            mNotifyBuilder.setSmallIcon(R.mipmap.ic_launcher);


        } else {
            mNotifyBuilder.setSmallIcon(R.mipmap.ic_launcher);

        }

        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();


        mNotifyBuilder.setStyle(bigStyle);


        // The notification is dismissed once it is tapped.
        mNotifyBuilder.setAutoCancel(true);


        // Id 1 differs from the OneSignal handler's id 0, so the two never replace each other,
        // while each daily firing replaces the previous tip.
        notificationManager.notify(1, mNotifyBuilder.build());

    }
}
