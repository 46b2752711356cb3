/*
 * Calls each presenter directly, with a recording proxy as its view. It runs them against the
 * sample server, a server that answers status 500, and no server, and compares the recorded
 * callbacks. Presenters answer asynchronously, so each test waits with AppHost.idleUntil for the
 * expected number of calls. The calls are then compared as a set or a sorted list, since their
 * order of arrival is not fixed. The last test drives EndlessScrollListener by hand on a list that
 * grows.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import airquality.server.StandInServer;
import airquality.util.EndlessScrollListener;

import com.sun.net.httpserver.HttpServer;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.AqiView;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.GeneralInfoView;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.HealthTipDetailView;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.HealthTipsView;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.NewsDetailView;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.NewsView;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.GeneralInfoPresenter;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.HealthTipDetailPresenter;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.HealthTipsPresenter;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.NewsDetailPresenter;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.NewsListPresenter;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.RssPresenter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the list and detail screens rest on: the presenters' callbacks and the paging listener. */
@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {

    /** A view that records each call as "method:argument" (the argument's type for data). */
    static <T> T recorder(Class<T> type, List<String> calls) {
        // The proxy implements only the given interface and returns null from every method, so it
        // suits view methods that return void.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Only the first argument is recorded, so every view method called must take at least
            // one. For example, onError("Server error") gives "onError:Server error", and
            // showNewsDetail with a NewsDetailAqi gives "showNewsDetail:NewsDetailAqi".
            calls.add(method.getName() + ":" + (args[0] instanceof String || args[0] == null ? args[0] : args[0].getClass().getSimpleName()));
            return null;
        }));
    }

    @Test
    public void statusOtherThan200GivesOnErrorWithMessageAndFailuresGiveOnError() throws Exception {
        StandInServer server = AppHost.startServer();
        List<String> calls = new ArrayList<>();
        try {
            // Id 99 gives a status other than 200, and the server's message reaches onError.
            new HealthTipDetailPresenter(recorder(HealthTipDetailView.class, calls)).loadHealthTipDetail("en", 99);
            new NewsDetailPresenter(recorder(NewsDetailView.class, calls)).loadNewsDetail("en", 99);
            // Id 1 exists, so this call gets showNewsDetail and no error.
            new NewsDetailPresenter(recorder(NewsDetailView.class, calls)).loadNewsDetail("en", 1);
            assertTrue(AppHost.idleUntil(() -> calls.size() == 3));
        } finally {
            server.stop();
        }
        // The calls are compared as sets because the three answers can arrive in any order.
        assertEquals(new HashSet<>(Arrays.asList("onError:No health tip with id 99", "onError:No news with id 99",
                "showNewsDetail:NewsDetailAqi")), new HashSet<>(calls));

        // Nothing listens at the server's address any more.
        calls.clear();
        // Every presenter now fails to connect.
        new NewsListPresenter(recorder(NewsView.class, calls)).loadNews("en", 1);
        new HealthTipsPresenter(recorder(HealthTipsView.class, calls)).loadHealthTips("en", 1);
        new GeneralInfoPresenter(recorder(GeneralInfoView.class, calls)).fetchGeneralInfo("en");
        new NewsDetailPresenter(recorder(NewsDetailView.class, calls)).loadNewsDetail("en", 1);
        new HealthTipDetailPresenter(recorder(HealthTipDetailView.class, calls)).loadHealthTipDetail("en", 1);
        assertTrue(AppHost.idleUntil(() -> calls.size() == 5));
        // Every call must be an error, whatever its message, and at least one of them must carry
        // the message "error".
        assertTrue(calls.toString(), calls.stream().allMatch(call -> call.startsWith("onError:")));
        assertTrue(calls.contains("onError:error"));
    }

    @Test
    public void errorStatusGivesOnErrorWithTheServersMessage() throws Exception {
        // AppHost.answering gives every request status 500 with this body. The AtomicInteger
        // passed to it is not read in this test.
        HttpServer server = AppHost.answering(500, "{\"status_code\":500,\"message\":\"Server error\"}", new AtomicInteger());
        List<String> calls = new ArrayList<>();
        try {
            new NewsListPresenter(recorder(NewsView.class, calls)).loadNews("en", 1);
            new HealthTipsPresenter(recorder(HealthTipsView.class, calls)).loadHealthTips("en", 1);
            new GeneralInfoPresenter(recorder(GeneralInfoView.class, calls)).fetchGeneralInfo("en");
            new NewsDetailPresenter(recorder(NewsDetailView.class, calls)).loadNewsDetail("en", 1);
            new HealthTipDetailPresenter(recorder(HealthTipDetailView.class, calls)).loadHealthTipDetail("en", 1);
            // RssPresenter reports a failure as the station and parameter joined:
            // "EmbassyKathmandu" and "PM2.5" give "onError:EmbassyKathmanduPM2.5", not the
            // server's message.
            new RssPresenter(recorder(AqiView.class, calls)).loadRss("EmbassyKathmandu", "PM2.5");
            assertTrue(AppHost.idleUntil(() -> calls.size() == 6));
        } finally {
            // stop(0) closes the server at once, without waiting for exchanges in progress.
            server.stop(0);
        }
        // A null comparator sorts in natural order, so "onError:E…" comes before the five
        // "onError:S…" entries.
        calls.sort(null);
        assertEquals(Arrays.asList("onError:EmbassyKathmanduPM2.5", "onError:Server error", "onError:Server error",
                "onError:Server error", "onError:Server error", "onError:Server error"), calls);
    }

    @Test
    public void endlessScrollListenerAsksOncePerPageNearTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layout = new LinearLayoutManager(activity);
        list.setLayoutManager(layout);
        // The row count is held in an array so that the anonymous adapter reads the value the loop
        // changes.
        int[] rows = {3};
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new TextView(activity)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return rows[0];
            }
        });
        // The list is attached to the window so that layout gives the rows views and positions.
        activity.setContentView(list);
        List<Integer> asked = new ArrayList<>();
        EndlessScrollListener listener = new EndlessScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                asked.add(page);
            }
        };
        for (int grown : new int[] {3, 6, 200}) {
            if (grown != rows[0]) {
                // The adapter reports the added rows so that the layout manager sees the new
                // count. For example, going from 3 to 6 inserts 3 rows starting at position 3.
                list.getAdapter().notifyItemRangeInserted(rows[0], grown - rows[0]);
                rows[0] = grown;
            }
            // Idling lets the list lay out its new rows before the scrolls are checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Each size is scrolled twice, so a second scroll at the same size must not ask for
            // the same page again.
            listener.onScrolled(list, 0, 10);
            listener.onScrolled(list, 0, 10);
        }
        // Page 1 at 3 rows, page 2 once the list grew to 6, nothing while the 200 rows' end is far off.
        assertEquals(Arrays.asList(1, 2), asked);
    }
}
