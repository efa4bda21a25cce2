package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the two servers the app talks to, which can't be had: its own API
 * (http://videoapp.example/app/apiv2/&lt;endpoint&gt;, form POSTs of listeners/serverRestAPICall) and
 * the "more apps" list (http://apps-api.example/demodata.php), plus the media files the data names
 * (/media/...). Both hosts reach it through -Djdk.net.hosts.file=stubs/hosts; it listens on
 * 127.0.0.1:80. Data: data/*.json and media/ beside this file; counts are kept in memory.
 */
public class StubServer implements AutoCloseable {
    private static final String API = "/app/apiv2/";

    private final HttpServer server;
    private final Path dir;
    private final JsonObject settings;
    private final List<JsonObject> videos;
    private final List<JsonObject> languages;
    private final List<JsonObject> categories;
    private final List<JsonObject> apps;

    /** A request the endpoint can't answer: missing or bad field, unknown video. */
    private static class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private StubServer(Path dir) throws IOException {
        this.dir = dir.toAbsolutePath().normalize();
        settings = read("settings.json").getAsJsonObject();
        videos = list("videos.json");
        languages = list("languages.json");
        categories = list("categories.json");
        apps = list("apps.json");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the data in stubs/stubserver (relative to the working directory). */
    public static StubServer start() throws IOException {
        return new StubServer(Paths.get("stubs", "stubserver"));
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private JsonElement read(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(dir.resolve("data").resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private List<JsonObject> list(String name) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : read(name).getAsJsonArray()) {
            items.add(element.getAsJsonObject());
        }
        return items;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String origin = "http://" + (host == null ? "videoapp.example" : host);
            if (path.startsWith("/media/")) {
                Path file = dir.resolve(path.substring(1)).normalize();
                if (file.startsWith(dir.resolve("media")) && Files.isRegularFile(file)) {
                    String type = path.endsWith(".mp4") ? "video/mp4" : "image/png";
                    send(exchange, 200, type, Files.readAllBytes(file));
                    return;
                }
            } else if (path.equals("/demodata.php")) {
                JsonArray result = new JsonArray();
                for (JsonObject app : apps) {
                    JsonObject ad = new JsonObject();
                    ad.addProperty("Applink", "https://play.google.com/store/apps/details?id=" + str(app, "package"));
                    ad.addProperty("Imagelink", origin + "/media/images/" + str(app, "image"));
                    ad.addProperty("Name", str(app, "name"));
                    ad.addProperty("Status", "1");
                    result.add(ad);
                }
                JsonObject body = new JsonObject();
                body.add("result", result);
                sendJson(exchange, body);
                return;
            } else if (path.startsWith(API)) {
                Map<String, String> form = form(exchange);
                JsonObject answer;
                try {
                    JsonElement data = api(path.substring(API.length()), form, origin);
                    answer = data == null ? null : envelope(true, "1", "Success", data);
                } catch (BadRequest | NumberFormatException e) {
                    answer = envelope(false, "0", e.getMessage(), new JsonArray());
                }
                if (answer != null) {
                    sendJson(exchange, answer);
                    return;
                }
            }
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The ResultData of an endpoint, or null (and so a 404) for an unknown one. */
    private JsonElement api(String endpoint, Map<String, String> form, String origin) {
        switch (endpoint) {
            case "get_base_urls": {
                need(form, "start");
                JsonObject data = new JsonObject();
                data.addProperty("base_url", origin + API);
                return data;
            }
            case "get_settings": {
                need(form, "start");
                JsonObject data = settings.deepCopy();
                data.addProperty("image_url", origin + "/media/images/");
                data.addProperty("video_url", origin + "/media/videos/");
                return data;
            }
            case "getOurApps": {
                JsonObject app = apps.get(0);
                JsonObject data = new JsonObject();
                data.addProperty("app_id", str(app, "id"));
                data.addProperty("app_name", str(app, "name"));
                data.addProperty("app_url", str(app, "package"));
                data.addProperty("app_image", origin + "/media/images/" + str(app, "image"));
                return data;
            }
            case "get_language_list":
                return page(languages, form);
            case "get_category_list":
                return page(categories, form);
            case "get_videos_by_filter":
                return page(filter(form), form);
            case "get_related_videos":
                return page(related(form), form);
            case "count_increase":
                return countIncrease(form);
            default:
                return null;
        }
    }

    private List<JsonObject> filter(Map<String, String> form) {
        Set<String> languageIds = ids(form.get("language_id"));
        Set<String> categoryIds = ids(form.get("category_id"));
        String search = form.getOrDefault("search_text", "").trim().toLowerCase();
        String orientation = form.get("oriantation");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject video : videos) {
            if ((languageIds == null || languageIds.contains(str(video, "language_id")))
                    && (categoryIds == null || categoryIds.contains(str(video, "category_id")))
                    && (search.isEmpty() || str(video, "video_title").toLowerCase().contains(search)
                    || str(video, "video_tag").toLowerCase().contains(search))
                    && orientation(video, orientation)) {
                found.add(video);
            }
        }
        sort(found, form.get("sort_by"));
        return found;
    }

    /** Videos of the same category or language as the given one, without it. */
    private List<JsonObject> related(Map<String, String> form) {
        JsonObject given = video(need(form, "video_id"));
        String categoryId = form.getOrDefault("category_id", "");
        if (categoryId.isEmpty()) {
            categoryId = str(given, "category_id");
        }
        Set<String> languageIds = ids(form.get("language_id"));
        if (languageIds == null) {
            languageIds = new HashSet<>(Arrays.asList(str(given, "language_id")));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject video : videos) {
            if (video != given && orientation(video, form.get("oriantation"))
                    && (categoryId.equals(str(video, "category_id")) || languageIds.contains(str(video, "language_id")))) {
                found.add(video);
            }
        }
        sort(found, form.get("sort_by"));
        return found;
    }

    private JsonObject countIncrease(Map<String, String> form) {
        JsonObject video = video(need(form, "video_id"));
        String field;
        switch (need(form, "type")) {
            case "1": field = "video_views"; break;
            case "2": field = "video_likes"; break;
            default: throw new BadRequest("Unknown type");
        }
        video.addProperty(field, String.valueOf(Integer.parseInt(str(video, field)) + 1));
        JsonObject data = new JsonObject();
        for (String key : new String[]{"video_id", "video_views", "video_likes", "video_download", "video_share"}) {
            data.add(key, video.get(key));
        }
        return data;
    }

    /** One page: start is the page index, size the page size. */
    private static JsonArray page(List<JsonObject> items, Map<String, String> form) {
        int start = Integer.parseInt(need(form, "start").trim());
        int size = Integer.parseInt(need(form, "size").trim());
        if (start < 0 || size <= 0) {
            throw new BadRequest("Bad start or size");
        }
        JsonArray page = new JsonArray();
        for (int i = start * size; i < items.size() && i < (start + 1) * size; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    /** sort_by 2 oldest first, 3 most viewed first, else (1 or none) newest first. */
    private static void sort(List<JsonObject> items, String sortBy) {
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject v) -> str(v, "created")).reversed();
        if ("2".equals(sortBy)) {
            items.sort(newest.reversed());
        } else if ("3".equals(sortBy)) {
            items.sort(Comparator.comparingInt((JsonObject v) -> Integer.parseInt(str(v, "video_views"))).reversed().thenComparing(newest));
        } else {
            items.sort(newest);
        }
    }

    private static boolean orientation(JsonObject video, String orientation) {
        return orientation == null || orientation.isEmpty() || orientation.equals(str(video, "is_fullscreen"));
    }

    /** Ids joined with ","; null means all ("0" or nothing given). */
    private static Set<String> ids(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        Set<String> ids = new HashSet<>();
        for (String id : value.split(",")) {
            ids.add(id.trim());
        }
        return ids.contains("0") ? null : ids;
    }

    private JsonObject video(String id) {
        for (JsonObject video : videos) {
            if (str(video, "video_id").equals(id)) {
                return video;
            }
        }
        throw new BadRequest("Unknown video");
    }

    private static String need(Map<String, String> form, String field) {
        String value = form.get(field);
        if (value == null) {
            throw new BadRequest("Missing " + field);
        }
        return value;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject envelope(boolean result, String code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Result", result);
        answer.addProperty("ResponseCode", code);
        answer.addProperty("ResponseMsg", message);
        answer.add("ResultData", data);
        return answer;
    }

    /** The query string and the url-encoded form body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String text : new String[]{query, body}) {
            if (text == null || text.isEmpty()) {
                continue;
            }
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void sendJson(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", new GsonBuilder().disableHtmlEscaping().create().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
