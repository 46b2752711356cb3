/*
 * Turns an opened OneSignal push into a local notification, but only when the user has
 * notifications enabled and the push carries additional data. Tapping it opens NotificationPage
 * with image, title and detail extras taken from that data. The notification id is 0 and the
 * PendingIntent request code is 0 with FLAG_UPDATE_CURRENT, so each new one replaces the previous
 * notification and overwrites the extras it opens with.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.view.activities.NotificationPage;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class OneSignalNotificationHandler implements OneSignal.NotificationOpenedHandler {

    private Context context;

    private AppPreferences prefs;

    public OneSignalNotificationHandler(Context context) {
        this.context = context;
        this.prefs = new AppPreferences(context);

    }

    @Override
    public void notificationOpened(String pushMessage, JSONObject additionalData, boolean isActive) {

        // isNotificationEnabled reads false until the user turns it on, so nothing is shown by
        // default.
        if (prefs.isNotificationEnabled() && additionalData != null) {
            try {
                Log.d("Notification", "Full additionalData:\n" + additionalData.toString());
                Log.d("Notification", "Full additionalData:\n" + additionalData.toString());

                // The title is required: getString throws when it is absent, and the catch below
                // drops the notification entirely.
                String title = additionalData.getString("title");
                // The image and message are optional and stay empty strings when their keys are
                // missing.
                String featureImageUrl = "", message = "";

                if (additionalData.has("feature_image")) {
                    featureImageUrl = additionalData.getString("feature_image");
                }
                if (additionalData.has("message")) {

                    message = additionalData.getString("message");
                }

                Intent intent = new Intent(context, NotificationPage.class);
                intent.putExtra("notification_image", featureImageUrl);
                intent.putExtra("notification_title", title);
                intent.putExtra("notification_detail", message);

                NotificationManager notificationManager = (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);


                // PendingIntent matching ignores extras, so this request code 0 with no action
                // matches AlarmReceiver's PendingIntent for the same page; FLAG_UPDATE_CURRENT
                // then rewrites that shared intent's extras with these.
                PendingIntent resultPendingIntent  = PendingIntent.getActivity(context, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(context);
                mNotifyBuilder.setContentTitle(title);
                mNotifyBuilder.setContentText(message);

                mNotifyBuilder.setContentIntent(resultPendingIntent);
                mNotifyBuilder.setColor(ContextCompat.getColor(context, R.color.color_grad_end));


                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                    mNotifyBuilder.setSmallIcon(R.mipmap.ic_launcher);

                } else {

                    mNotifyBuilder.setSmallIcon(R.mipmap.ic_launcher);

                }


                NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();


                mNotifyBuilder.setStyle(bigStyle);


                // The notification is removed from the shade once it is tapped.
                mNotifyBuilder.setAutoCancel(true);


                // Id 0 keeps it apart from AlarmReceiver's id 1, so both can be visible at once.
                notificationManager.notify(0, mNotifyBuilder.build());

            } catch (Throwable t) {
                // Any failure, including malformed JSON, is only printed, and the push is
                // otherwise ignored.
                t.printStackTrace();

            }
        }
    }
}
