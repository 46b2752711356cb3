/*
 * Shows one health tip. The summary carried by the launching intent is displayed at once, and then
 * the full tip is requested from a presenter in the dashboard's current language. onCreate only
 * sets the layout; the text size, the tip and the presenter are set up in onStart, so each start
 * reads the intent and requests the tip again. Two buttons step the detail text size by 1 sp.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import airquality.util.AppUtils;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.tips.HealthTips;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.HealthTipDetailPresenter;
import com.squareup.picasso.Picasso;

public class HealthTipsDetailActivity extends BaseActivity {

    private String tag = HealthTipsDetailActivity.class.getSimpleName();

    @BindView(R.id.image_view)
    ImageView newsDetailImageView;

    @BindView(R.id.news_detail_news_title)
    TextView newsDetailNewsTitle;

    @BindView(R.id.news_detail_news_detail)
    TextView newsDetailNewsDetail;

    @BindView(R.id.news_detail_news_time)
    TextView newsDetailNewsTime;

    @BindView(R.id.news_detail_news_by)
    TextView newsDetailNewsBy;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    private HealthTips healthTip;

    private HealthTipDetailPresenter tipPresenter;

    String sectionTitle;

    private int tipId;

    /**
     * Size of the detail text in sp. onStart reads it back from the view, so sizes set with the
     * buttons carry over a stop and restart.
     */
    private float textSize;

    /**
     * The time is shown as AppUtils.timeAgo's result; if that throws for any reason, the raw time
     * string is shown instead.
     */
    final void showTip(String imageUrl, String title, String detail, String time, String author) {
        Picasso.get()
                .load(imageUrl)
                .into(newsDetailImageView);
        newsDetailNewsTitle.setText(title);
        try {
            newsDetailNewsTime.setText(AppUtils.timeAgo(time));
        } catch (Exception e) {
            newsDetailNewsTime.setText(time);
        }
        newsDetailNewsBy.setText(getString(R.string.update_by, author));
        newsDetailNewsDetail.setText(detail);
    }

    /**
     * Calls tipPresenter, so it may run only after onStart has created the presenter.
     */
    private void fetchTip() {
        progressBar.setVisibility(View.VISIBLE);
        tipPresenter.loadHealthTipDetail(DashboardFragmentActivity.languageTag, tipId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_detail_layout);

    }

    @OnClick(R.id.font_decrease)
    public void onFontDecreaseClicked() {
        // Each click lowers the size by 1 sp, for example from 16 sp to 15 sp; single-argument
        // setTextSize takes sp.
        textSize = textSize - 1.0f;
        newsDetailNewsDetail.setTextSize(textSize);
    }

    @OnClick(R.id.font_increase)
    public void onFontIncreaseClicked() {
        textSize = textSize + 1.0f;
        newsDetailNewsDetail.setTextSize(textSize);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int i = item.getItemId();
        // Any item other than home refetches the tip; both paths still return the superclass
        // result.
        if (i == android.R.id.home) {
            onBackPressed();
        } else {
            fetchTip();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {

        super.onStart();

        // getTextSize returns pixels, so the value is converted to sp before it is stored and
        // reapplied. Without the conversion, setTextSize would treat the pixel count as sp and
        // enlarge the text on dense screens.
        this.textSize = AppUtils.pixelsToSp(this, newsDetailNewsDetail.getTextSize());

        newsDetailNewsDetail.setTextSize(textSize);

        healthTip = getIntent().getParcelableExtra("health_tips");

        Log.i(tag, healthTip.toString());

        tipId = healthTip.getTipsId();

        sectionTitle = DashboardFragmentActivity.appTitle;

        progressBar.postDelayed(new TipTextUpdater(this), 100L);

        // Created before the fetchTip call below, which uses it; results come back through
        // HealthTipsCallback.
        tipPresenter = new HealthTipDetailPresenter(new HealthTipsCallback(this));

        // Show the summary passed in the intent until the full tip is loaded.
        showTip(healthTip.getTipsImage(), healthTip.getTipsTitle(),
                healthTip.getTipsIntro(), healthTip.getTipsPublishedTime(), healthTip.getCreatedBy());

        // fetchTip shows the progress bar and requests the tip in the dashboard's current
        // language.
        fetchTip();
    }

}
