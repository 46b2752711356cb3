/*
 * Shows one news article. onStart reads the "news" ArticleItem from the intent and binds it at
 * once. It then asks NewsDetailPresenter for the full detail by id and language tag, with the
 * result coming back through NewsLoadListener. bindNews accepts either ArticleItem or
 * NewsDetailAqi and fills the title, image, time, author and body. Two buttons step the body's
 * text size up or down by one.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import airquality.util.AppUtils;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.news.ArticleItem;
import com.wellarix.pvt.bidhee.safahawa.model.news.NewsDetailAqi;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.NewsDetailPresenter;
import com.squareup.picasso.Picasso;

public class NewsDetail extends BaseActivity {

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
    /**
     * Copied from the static DashboardFragmentActivity.appTitle in onStart.
     */
    String sectionTitle;
    private NewsDetailPresenter newsPresenter;
    private String tag = NewsDetail.class.getSimpleName();
    private int newsId;
    /**
     * Text size in sp. It starts from the body's current size in onStart, and each font button
     * moves it by one; for example 14 becomes 13 after one decrease.
     */
    private float textSize;
    private ArticleItem newsItem;

    void bindNews(Object newsObj) {
        // Any other type leaves every value as an empty string. The author is set only for
        // NewsDetailAqi, so an ArticleItem shows update_by with an empty author.
        String title = "", time = "", author = "", detail = "", imageUrl = "";
        if (newsObj instanceof ArticleItem) {
            ArticleItem newsItem = (ArticleItem) newsObj;
            title = newsItem.getTitle();
            imageUrl = newsItem.getImage();
            time = newsItem.getTime();
            detail = newsItem.getDetail();
        } else if (newsObj instanceof NewsDetailAqi) {
            NewsDetailAqi news = (NewsDetailAqi) newsObj;
            title = news.getItemTitle();
            imageUrl = news.getItemImage();
            time = news.getItemTime();
            detail = news.getNewsDetail();
            author = news.getNewsBy();
        }
        Picasso.get().load(imageUrl).into(newsDetailImageView);
        newsDetailNewsTitle.setText(title);
        // If timeAgo throws on an unparsable time, the raw time string is shown instead.
        try {
            newsDetailNewsTime.setText(AppUtils.timeAgo(time));
        } catch (Exception e) {
            newsDetailNewsTime.setText(time);
        }
        newsDetailNewsBy.setText(getString(R.string.update_by, author));
        newsDetailNewsDetail.setText(detail);
    }

    private void loadNews() {
        progressBar.setVisibility(View.VISIBLE);
        // The language comes from the static DashboardFragmentActivity.languageTag.
        newsPresenter.loadNewsDetail(DashboardFragmentActivity.languageTag, newsId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_detail_layout);
    }

    @OnClick(R.id.font_decrease)
    public void onFontDecreaseClicked() {
        --textSize;
        // setTextSize(float) takes sp, which matches the unit textSize was converted to.
        newsDetailNewsDetail.setTextSize(textSize);
    }

    @OnClick(R.id.font_increase)
    public void onFontIncreaseClicked() {
        ++textSize;
        newsDetailNewsDetail.setTextSize(textSize);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every item other than home reloads the news; super is still called in both cases.
        if (id == android.R.id.home) {
            onBackPressed();
        } else {
            loadNews();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getTextSize returns pixels, so converting to sp keeps later setTextSize calls the same
        // scale.
        textSize = AppUtils.pixelsToSp(this, newsDetailNewsDetail.getTextSize());
        // Requires a Parcelable "news" ArticleItem extra; without it, getId throws on null.
        newsItem = getIntent().getParcelableExtra("news");
        newsId = newsItem.getId();
        sectionTitle = DashboardFragmentActivity.appTitle;
        // Posts NewsTextUpdater on the progress bar's handler to run after 100 ms.
        progressBar.postDelayed(new NewsTextUpdater(this), 100);
        // The passed-in item is shown first so content appears while the full detail loads. The
        // presenter is created before loadNews, which depends on it. All of this repeats every
        // time the activity becomes visible again.
        bindNews(newsItem);
        newsPresenter = new NewsDetailPresenter(new NewsLoadListener(this));
        loadNews();
    }
}
