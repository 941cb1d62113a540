// Stand-in for the YouTube Data API v3 server (search, playlists, channels and thumbnails),
// for runs and tests on 127.0.0.1; not the real service.
package youtube.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class YouTubeStandIn {
    private static final String API = "/youtube/v3/";
    private static final String JSON = "application/json; charset=UTF-8";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    // Thumbnail keys, the file names they are served under, and their sizes (channels are square).
    private static final String[] KEYS = {"default", "medium", "high"};
    private static final String[] FILES = {"default", "mqdefault", "hqdefault"};
    private static final int[] WIDTHS = {120, 320, 480};
    private static final int[] HEIGHTS = {90, 180, 360};
    private static final int[] SQUARES = {88, 240, 800};

    private static final List<JsonObject> CHANNELS = new ArrayList<>();
    private static final List<JsonObject> VIDEOS = new ArrayList<>();     // each with channelId, channelTitle added
    private static final List<JsonObject> PLAYLISTS = new ArrayList<>();  // likewise
    private static final Map<String, Set<String>> IMAGE_IDS = new HashMap<>(); // "vi"/"pl"/"ch" -> ids

    static {
        try (InputStream in = YouTubeStandIn.class.getResourceAsStream("/youtube/standin/channels.json")) {
            if (in == null) throw new IllegalStateException("channels.json not on the class path");
            JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String kind : new String[] {"vi", "pl", "ch"}) IMAGE_IDS.put(kind, new HashSet<>());
            for (JsonElement c : root.getAsJsonArray("channels")) {
                JsonObject channel = c.getAsJsonObject();
                CHANNELS.add(channel);
                IMAGE_IDS.get("ch").add(str(channel, "id"));
                collect(channel, "videos", "videoId", VIDEOS, "vi");
                collect(channel, "playlists", "id", PLAYLISTS, "pl");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collect(JsonObject channel, String field, String idField, List<JsonObject> to, String kind) {
        for (JsonElement e : channel.getAsJsonArray(field)) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("channelId", str(channel, "id"));
            o.addProperty("channelTitle", str(channel, "title"));
            to.add(o);
            IMAGE_IDS.get(kind).add(str(o, idField));
        }
    }

    private YouTubeStandIn() {
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", YouTubeStandIn::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "youtube-standin");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(baseUrl(server)); // the server's dispatcher thread keeps the JVM running
    }

    /** An API error answered as the service's error JSON. */
    private static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final String reason;

        ApiError(int code, String reason, String message) {
            super(message);
            this.code = code;
            this.reason = reason;
        }
    }

    private interface Endpoint {
        JsonObject answer(Map<String, String> q, Set<String> parts, String host) throws ApiError;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/vi/") || path.startsWith("/pl/") || path.startsWith("/ch/")) {
                thumbnail(ex, path);
                return;
            }
            Endpoint endpoint = null;
            if (path.equals(API + "search")) endpoint = YouTubeStandIn::search;
            if (path.equals(API + "playlists")) endpoint = YouTubeStandIn::playlists;
            if (path.equals(API + "channels")) endpoint = YouTubeStandIn::channels;
            if (endpoint == null) throw new ApiError(404, "notFound", "Not Found: " + path);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            // Any non-empty key is accepted here; the real service rejects a key it does not know
            // with a 400 error.
            if (param(q, "key") == null) {
                throw new ApiError(403, "forbidden", "Method doesn't allow unregistered callers. Please use an API key.");
            }
            String part = param(q, "part");
            if (part == null) throw new ApiError(400, "required", "No filter selected. Expected one of: part");
            // Unknown part names are dropped here, where the real service answers 400 for them.
            Set<String> parts = new LinkedHashSet<>(Arrays.asList(part.split("\\s*,\\s*")));
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            send(ex, 200, JSON, GSON.toJson(endpoint.answer(q, parts, host)).getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            send(ex, e.code, JSON, GSON.toJson(error(e)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            ApiError internal = new ApiError(500, "backendError", "Stand-in failure: " + e);
            send(ex, 500, JSON, GSON.toJson(error(internal)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject search(Map<String, String> q, Set<String> parts, String host) throws ApiError {
        String channelId = param(q, "channelId");
        String type = param(q, "type");
        List<String> terms = new ArrayList<>();
        String text = param(q, "q");
        if (text != null) {
            for (String t : text.toLowerCase(Locale.ROOT).split("[,\\s]+")) if (!t.isEmpty()) terms.add(t);
        }
        List<JsonObject> hits = new ArrayList<>();
        // Only videos are ever found; with no type, the real search also returns channels and
        // playlists.
        if (type == null || Arrays.asList(type.split(",")).contains("video")) {
            for (JsonObject v : VIDEOS) {
                if (channelId != null && !channelId.equals(str(v, "channelId"))) continue;
                String words = (str(v, "title") + "\n" + str(v, "description")).toLowerCase(Locale.ROOT);
                if (terms.isEmpty() || terms.stream().anyMatch(words::contains)) hits.add(v);
            }
        }
        // Only order=date (newest first) is supported; every order is answered that way.
        hits.sort(Comparator.comparing((JsonObject v) -> str(v, "publishedAt")).reversed());
        return page("youtube#searchListResponse", true, hits, q, v -> {
            JsonObject snippet = !parts.contains("snippet") ? null : obj("publishedAt", str(v, "publishedAt"),
                    "channelId", str(v, "channelId"), "title", str(v, "title"), "description", str(v, "description"),
                    "thumbnails", thumbnails(host, "vi", str(v, "videoId")), "channelTitle", str(v, "channelTitle"),
                    "liveBroadcastContent", "none", "publishTime", str(v, "publishedAt"));
            return obj("kind", "youtube#searchResult",
                    "id", obj("kind", "youtube#video", "videoId", str(v, "videoId")), "snippet", snippet);
        });
    }

    private static JsonObject playlists(Map<String, String> q, Set<String> parts, String host) throws ApiError {
        String channelId = param(q, "channelId");
        List<JsonObject> found = new ArrayList<>();
        // Without a channelId nothing matches and an empty page comes back; the real service
        // answers 400 when no filter is given, and it can also filter by id.
        for (JsonObject p : PLAYLISTS) if (str(p, "channelId").equals(channelId)) found.add(p);
        return page("youtube#playlistListResponse", false, found, q, p -> {
            JsonObject snippet = !parts.contains("snippet") ? null : obj("publishedAt", str(p, "publishedAt"),
                    "channelId", str(p, "channelId"), "title", str(p, "title"), "description", str(p, "description"),
                    "thumbnails", thumbnails(host, "pl", str(p, "id")), "channelTitle", str(p, "channelTitle"));
            JsonObject details = !parts.contains("contentDetails") ? null
                    : obj("itemCount", p.get("itemCount").getAsInt());
            return obj("kind", "youtube#playlist", "id", str(p, "id"), "snippet", snippet, "contentDetails", details);
        });
    }

    private static JsonObject channels(Map<String, String> q, Set<String> parts, String host) {
        String ids = param(q, "id");
        // A missing id gives an empty list here; the real service answers 400 when no filter is
        // given, and it also accepts other filters such as forHandle.
        List<String> wanted = ids == null ? new ArrayList<>() : Arrays.asList(ids.split("\\s*,\\s*"));
        JsonArray items = new JsonArray();
        for (String id : wanted) {
            for (JsonObject c : CHANNELS) {
                if (!str(c, "id").equals(id)) continue;
                String title = str(c, "title");
                String customUrl = "@" + title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
                JsonObject counts = c.getAsJsonObject("statistics"); // counts go out as strings, as the API gives them
                items.add(obj("kind", "youtube#channel", "id", id,
                        "snippet", !parts.contains("snippet") ? null : obj("title", title,
                                "description", str(c, "description"), "customUrl", customUrl,
                                "publishedAt", str(c, "publishedAt"), "thumbnails", thumbnails(host, "ch", id)),
                        "statistics", !parts.contains("statistics") ? null : obj(
                                "viewCount", str(counts, "viewCount"), "subscriberCount", str(counts, "subscriberCount"),
                                "hiddenSubscriberCount", false, "videoCount", str(counts, "videoCount")),
                        "brandingSettings", !parts.contains("brandingSettings") ? null : obj("channel",
                                obj("title", title, "description", str(c, "description")))));
            }
        }
        return obj("kind", "youtube#channelListResponse",
                "pageInfo", obj("totalResults", items.size(), "resultsPerPage", items.size()), "items", items);
    }

    /** One page of a list answer; page tokens are URL-safe base64 of "offset:N". */
    private static JsonObject page(String kind, boolean region, List<JsonObject> all, Map<String, String> q,
                                   Function<JsonObject, JsonObject> toItem) throws ApiError {
        int max = 5;
        String m = param(q, "maxResults");
        if (m != null) {
            try {
                // Values outside 0 to 50 are clamped here; the real service answers 400 for them.
                max = Math.max(0, Math.min(50, Integer.parseInt(m)));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "invalidParameter", "Invalid value '" + m + "' for maxResults");
            }
        }
        int from = Math.min(offset(param(q, "pageToken")), all.size());
        int to = Math.min(all.size(), from + max);
        JsonArray items = new JsonArray();
        for (JsonObject o : all.subList(from, to)) items.add(toItem.apply(o));
        // Search pages always carry regionCode IN; the real service honours a regionCode
        // parameter, which is ignored here.
        return obj("kind", kind, "nextPageToken", to < all.size() ? token(to) : null,
                "prevPageToken", from > 0 ? token(Math.max(0, from - max)) : null, "regionCode", region ? "IN" : null,
                "pageInfo", obj("totalResults", all.size(), "resultsPerPage", max), "items", items);
    }

    private static String token(int offset) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(("offset:" + offset).getBytes(StandardCharsets.UTF_8));
    }

    private static int offset(String token) throws ApiError {
        if (token == null) return 0;
        try {
            String plain = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
            if (plain.matches("offset:\\d{1,6}")) return Integer.parseInt(plain.substring(7));
        } catch (IllegalArgumentException e) {
            // falls through to the error below
        }
        throw new ApiError(400, "invalidPageToken", "The request specifies an invalid page token.");
    }

    private static JsonObject thumbnails(String host, String kind, String id) {
        JsonObject all = new JsonObject();
        for (int i = 0; i < KEYS.length; i++) {
            boolean square = kind.equals("ch");
            all.add(KEYS[i], obj("url", "http://" + host + "/" + kind + "/" + id + "/" + FILES[i] + ".png",
                    "width", square ? SQUARES[i] : WIDTHS[i], "height", square ? SQUARES[i] : HEIGHTS[i]));
        }
        return all;
    }

    /** Serves /{vi,pl,ch}/ID/{default,mqdefault,hqdefault}.png as a solid PNG coloured by the id. */
    private static void thumbnail(HttpExchange ex, String path) throws IOException, ApiError {
        String[] bits = path.split("/");
        int size = bits.length == 4 ? Arrays.asList(FILES).indexOf(bits[3].replaceFirst("\\.png$", "")) : -1;
        if (size < 0 || !bits[3].endsWith(".png") || !IMAGE_IDS.get(bits[1]).contains(bits[2])) {
            throw new ApiError(404, "notFound", "No such image: " + path);
        }
        boolean square = bits[1].equals("ch");
        BufferedImage image = new BufferedImage(square ? SQUARES[size] : WIDTHS[size],
                square ? SQUARES[size] : HEIGHTS[size], BufferedImage.TYPE_INT_RGB);
        int hash = bits[2].hashCode();
        Color colour = Color.getHSBColor((hash & 0xffff) / 65535f, 0.45f + ((hash >>> 16) & 0xff) / 1000f, 0.85f);
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Thumbnails come as generated PNGs; the real image host serves JPEG images.
        ImageIO.write(image, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private static JsonObject error(ApiError e) {
        JsonArray errors = new JsonArray();
        errors.add(obj("message", e.getMessage(), "domain", "global", "reason", e.reason));
        String status = e.code == 400 ? "INVALID_ARGUMENT" : e.code == 403 ? "PERMISSION_DENIED"
                : e.code == 404 ? "NOT_FOUND" : "INTERNAL";
        return obj("error", obj("code", e.code, "message", e.getMessage(), "errors", errors, "status", status));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                q.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                q.put(name, value); // a stray '%' is kept as it came
            }
        }
        return q;
    }

    /** A query parameter, or null when absent or empty. */
    private static String param(Map<String, String> q, String name) {
        String v = q.get(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    /** Builds an object from name/value pairs, leaving out null values. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String name = (String) pairs[i];
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) o.add(name, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(name, (Number) v);
            else if (v instanceof Boolean) o.addProperty(name, (Boolean) v);
            else if (v != null) o.addProperty(name, v.toString());
        }
        return o;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
