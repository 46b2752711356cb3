/*
 * Displays a notification taken from the notification_title, notification_detail and
 * notification_image intent extras. The image is loaded with Picasso only when its string is
 * non-empty. Back finishes the page when DashboardFragmentActivity.instance is non-null; otherwise
 * it starts MainActivity in a fresh, cleared task.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.squareup.picasso.Picasso;

public class NotificationPage extends BaseActivity {


    @BindView(R.id.notification_title)
    TextView notificationTitle;
    @BindView(R.id.notification_detail)
    TextView notificationDetail;
    @BindView(R.id.image_view)
    ImageView imageView;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back works only through these two branches.
        if (DashboardFragmentActivity.instance != null) {
            finish();
        } else {
            Intent i = new Intent(NotificationPage.this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_page_layout);
        String title = getIntent().getStringExtra("notification_title");
        String detail = getIntent().getStringExtra("notification_detail");
        String image = getIntent().getStringExtra("notification_image");
        notificationTitle.setText(title);
        notificationDetail.setText(detail);

        if (!TextUtils.isEmpty(image)) {
            Picasso.get().load(image).into(imageView);
        }
        // A failure to set the title view is caught and printed, so the page still shows its
        // content.
        try {
            getTitleView().setText("Notification");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else {
            // Any menu item other than home only shows a toast; nothing is reloaded.
            Toast.makeText(getApplicationContext(), "Loaded already", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
