/*
 * Stand-in for the app's two servers (the air-quality RSS host that RssApi reads and the app's JSON
 * API under /api/v1/): a small HTTP server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1,
 * serving from a data folder:
 *   dos/RSS/{location}/{location}-{parameter}.xml        the feeds, served as stored
 *   api/{news|health-tips|general-information}-{language}.json   a JSON array of items each
 * JSON answers are HTTP 200 with status_code and message in the body, as the callbacks read them.
 */
package airquality.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    /** Items per news or health-tips page; pages count from 1. */
    public static final int PAGE_SIZE = 3;

    private static final Pattern RSS = Pattern.compile("/dos/RSS/([^/]+)/\\1-([^/]+)\\.xml");

    private final Path data;
    private final HttpServer server;
    private final Gson gson = new Gson();
    /** Registered devices: identifier to device_type. */
    private final Map<String, String> devices = new ConcurrentHashMap<>();

    /** Binds 127.0.0.1:port (0 picks a free port); start() begins serving. */
    public StandInServer(File dataDir, int port) throws IOException {
        data = dataDir.toPath();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/dos/RSS/", this::rss);
        server.createContext("/api/v1/", this::api);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base address to give ApiClient, e.g. http://127.0.0.1:41234/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    private void rss(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Path file = data.resolve(path.substring(1));
        if (RSS.matcher(path).matches() && Files.isRegularFile(file)) {
            send(ex, 200, "application/rss+xml; charset=utf-8", Files.readAllBytes(file));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", ("No feed at " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        String lang = q.get("language");
        JsonObject answer;
        switch (ex.getRequestURI().getPath()) {
            case "/api/v1/news":
                answer = page(items("news", lang), q.get("page"));
                break;
            case "/api/v1/health-tips":
                answer = page(items("health-tips", lang), q.get("page"));
                break;
            case "/api/v1/news-detail":
                answer = detail(items("news", lang), q.get("id"), "news");
                break;
            case "/api/v1/health-tips-detail":
                answer = detail(items("health-tips", lang), q.get("id"), "health tip");
                break;
            case "/api/v1/general-information":
                answer = status(200, "Success");
                answer.add("data", items("general-information", lang));
                break;
            case "/api/v1/device-registration":
                answer = register(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                break;
            default:
                answer = status(404, "Not found: " + ex.getRequestURI().getPath());
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The items of one kind in one language; none when the data folder has no such file. */
    private JsonArray items(String kind, String lang) throws IOException {
        Path file = data.resolve("api").resolve(kind + "-" + lang + ".json");
        if (!Files.isRegularFile(file)) {
            return new JsonArray();
        }
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, JsonArray.class);
        }
    }

    private JsonObject page(JsonArray items, String pageParam) {
        int page = pageParam == null ? 1 : Integer.parseInt(pageParam);
        JsonArray slice = new JsonArray();
        for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            slice.add(items.get(i));
        }
        JsonObject answer = status(200, "Success");
        answer.add("data", slice);
        return answer;
    }

    /** The item's own fields at the top level, beside status_code and message. */
    private JsonObject detail(JsonArray items, String id, String what) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                JsonObject answer = item.getAsJsonObject().deepCopy();
                answer.addProperty("status_code", 200);
                answer.addProperty("message", "Success");
                return answer;
            }
        }
        return status(404, "No " + what + " with id " + id);
    }

    private JsonObject register(Map<String, String> form) {
        String identifier = form.get("identifier");
        if (identifier == null || identifier.isEmpty()) {
            JsonObject answer = status(400, "identifier is required");
            answer.addProperty("is_saved", false);
            return answer;
        }
        boolean known = devices.put(identifier, String.valueOf(form.get("device_type"))) != null;
        JsonObject answer = status(200, known ? "Device registration updated" : "Device registered");
        answer.addProperty("is_saved", true);
        return answer;
    }

    private static JsonObject status(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", code);
        answer.addProperty("message", message);
        return answer;
    }

    /** Parses a query string or a form-encoded body. */
    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
