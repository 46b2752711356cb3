package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import airquality.server.StandInServer;

import com.sun.net.httpserver.HttpServer;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.DataDownloaderService;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.MainActivity;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a run under Robolectric, and no more: the server replacement on 127.0.0.1 with
 * the setting pointed at it, the providers and services that Android would start (Robolectric only
 * records startService), the activity that the app opens next, and the main looper left to run.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the replacement on the given data folder and points the app's ApiClient at it. */
    public static StandInServer startServer(File data) throws Exception {
        StandInServer server = new StandInServer(data, 0);
        server.start();
        System.setProperty("safahawa.server", server.getBaseUrl());
        Robolectric.setupContentProvider(PicassoProvider.class);
        return server;
    }

    public static StandInServer startServer() throws Exception {
        return startServer(new File("sample-data"));
    }

    /** A server that answers every request with this status and body, counting them; the setting points at it. */
    public static HttpServer answering(int status, String body, AtomicInteger requests) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("safahawa.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs each service that the app asked to start, in order, as Android would. */
    @SuppressWarnings("unchecked")
    public static List<Service> runStartedServices() throws Exception {
        List<Service> ran = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(type)) {
                ran.add(Robolectric.buildIntentService((Class<IntentService>) type, intent).create().handleIntent().get());
            } else {
                ran.add(Robolectric.buildService((Class<Service>) type, intent).create().startCommand(0, 1).get());
            }
        }
        return ran;
    }

    /** Lets the main looper run, with the network's threads, until done holds or 10 s pass. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** DataDownloaderService stores the four feeds, as on first start; its broadcast is cleared. */
    public static void storeFeeds() throws Exception {
        app().startService(new Intent(app(), DataDownloaderService.class));
        runStartedServices();
        assertTrue(idleUntil(() -> !shadowOf(app()).getBroadcastIntents().isEmpty()));
        shadowOf(app()).clearBroadcastIntents();
    }

    /** Opens the activity that the given one started last, as Android would, or null if none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(app()).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts shown on the screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** A copy of sample-data in dir whose api/{kind}-en.json holds count items titled "{kind} i". */
    public static File sampleDataWith(File dir, String kind, int count) throws Exception {
        Path from = new File("sample-data").toPath();
        for (Path p : (Iterable<Path>) Files.walk(from)::iterator) {
            Path to = dir.toPath().resolve(from.relativize(p).toString());
            if (Files.isDirectory(p)) {
                Files.createDirectories(to);
            } else {
                Files.copy(p, to);
            }
        }
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            json.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"title\":\"").append(kind).append(' ').append(i)
                    .append("\",\"detail\":\"Detail ").append(i).append("\",\"created_at\":\"2025-01-15 09:00:00\",\"created_by_id\":\"Desk\"}");
        }
        Files.write(dir.toPath().resolve("api/" + kind + "-en.json"), json.append(']').toString().getBytes(StandardCharsets.UTF_8));
        return dir;
    }

    /** Stores the stations as a first start does (MainActivity's download), then opens the dashboard on a drawer item. */
    public static DashboardFragmentActivity dashboardAt(int navItem) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runStartedServices();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        DashboardFragmentActivity dashboard = Robolectric.buildActivity(DashboardFragmentActivity.class).setup().get();
        ((NavigationView) dashboard.findViewById(R.id.navView)).getMenu().performIdentifierAction(navItem, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return dashboard;
    }
}
