/*
 * Runs the news screens through the same shared steps as the health tips, passing the feed name
 * "news" and the drawer item nav_news.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertTrue;

import com.wellarix.pvt.bidhee.safahawa.view.activities.NewsDetail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 10 and 11: the drawer's news, paged as the health tips are, and an article's own screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listPagesOnScrollRefreshesToPageOneAndOpensArticle() throws Exception {
        // pageThrough returns the screen it ends on, and the test passes only if that screen is a
        // NewsDetail.
        assertTrue(HealthTipsTest.pageThrough(tmp, "news", R.id.nav_news) instanceof NewsDetail);
    }

    @Test
    public void articleShowsIntentThenServerTextFontButtonsAndMissingArticle() throws Exception {
        // "No news with id 2" is the message detailThrough expects on the article screen when the
        // article is missing.
        HealthTipsTest.detailThrough(tmp, "news", R.id.nav_news, NewsDetail.class, "No news with id 2");
    }
}
