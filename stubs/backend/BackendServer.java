package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (https://api.service.example/api/v1/ in app/di/AppComponent.kt), which can't
 * be had. A small HTTP server on 127.0.0.1 that answers the calls of app/api/ToolsApi.java with the JSON shapes
 * of network/response/*.kt and app/model/*.kt, serves the catalogue from catalogue.json and the files under
 * uploads/, and answers every purchase receipt as not paid. Errors are BaseResponse-shaped, which is what
 * app/pager/ErrorMapperKt.kt parses.
 *
 * The data folder is the system property backend.data, or else stubs/backend under the working directory.
 */
public final class BackendServer {
    private static final String API = "/api/v1/";
    private static final String UPLOADS = "/uploads/";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Catalogue catalogue;
    private final Path uploadsDir;
    private final Gson gson = new Gson();
    private final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    private final List<String> receipts = new CopyOnWriteArrayList<>();

    private record Reply(int status, JsonElement body) {}

    private BackendServer(int port, File dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        catalogue = new Catalogue(dataDir, "http://127.0.0.1:" + http.getAddress().getPort());
        uploadsDir = new File(dataDir, "uploads").toPath().toAbsolutePath().normalize();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        String prop = System.getProperty("backend.data");
        File dataDir = prop != null && !prop.isBlank() ? new File(prop) : new File(System.getProperty("user.dir"), "stubs/backend");
        try {
            return new BackendServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException("backend stand-in could not start (data folder " + dataDir + ")", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The Retrofit base URL: http://127.0.0.1:port/api/v1/ */
    public String apiUrl() { return host() + API; }

    /** What relative image paths are prefixed with: http://127.0.0.1:port */
    public String host() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The push token last registered for a device (POST device-tokens), or null. */
    public String deviceToken(String deviceId) { return deviceTokens.get(deviceId); }

    /** Every purchase receipt received, as "productType deviceId body"; none of them was accepted. */
    public List<String> receipts() { return new ArrayList<>(receipts); }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in: " + server.apiUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Reply reply;
            if (path.startsWith(UPLOADS) && (ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD"))) {
                if (serveFile(ex, path.substring(UPLOADS.length()))) return;
                reply = error(404, "file not found");
            } else if (path.startsWith(API)) {
                try {
                    reply = route(ex, path.substring(API.length()).replaceAll("/+$", "").split("/"), query(ex));
                } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                    reply = error(400, "bad request body");
                } catch (RuntimeException e) {
                    reply = error(500, "server error: " + e);
                }
            } else {
                reply = error(404, "not found");
            }
            send(ex, reply);
        }
    }

    /** One case per endpoint of ToolsApi; seg are the path segments after /api/v1/. */
    private Reply route(HttpExchange ex, String[] seg, Map<String, String> query) throws IOException {
        String key = ex.getRequestMethod() + " " + seg[0] + "/*".repeat(seg.length - 1);
        switch (key) {
            case "GET discoveries": return ok(list(catalogue.discoveries));
            case "GET tools": return ok(tools(query));
            case "GET tool-categories": return ok(list(catalogue.toolCategories));
            case "GET style-categories": return ok(list(catalogue.styleCategories));
            case "POST device-tokens": return registerDeviceToken(ex);
            case "POST iaps/*/*":
                if (seg[2].equals("android") && (seg[1].equals("in-app") || seg[1].equals("subs"))) return purchase(ex, seg[1]);
                break;
            default:
                break;
        }
        return error(404, "not found: " + ex.getRequestMethod() + " " + String.join("/", seg));
    }

    // ---- endpoints ----

    /** ToolsResponse; sort=position is the catalogue order, isUniversalDemoImage=true keeps the tools with universal demo images. */
    private JsonObject tools(Map<String, String> query) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", "true".equals(query.get("isUniversalDemoImage")) ? catalogue.universalDemoTools : catalogue.allTools);
        o.addProperty("page", 1);
        o.addProperty("pages", 1);
        return o;
    }

    /** Header device-id, body {platform, token}; keeps the token per device. */
    private Reply registerDeviceToken(HttpExchange ex) throws IOException {
        String deviceId = ex.getRequestHeaders().getFirst("device-id");
        JsonObject body = JsonParser.parseString(readBody(ex)).getAsJsonObject();
        JsonElement token = body.get("token");
        if (deviceId == null || deviceId.isBlank()) return error(400, "device-id header is required");
        if (token == null || token.isJsonNull() || token.getAsString().isBlank()) return error(400, "token is required");
        deviceTokens.put(deviceId, token.getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("deviceId", deviceId);
        data.add("platform", body.get("platform"));
        data.addProperty("token", token.getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "device token saved");
        o.add("data", data);
        return new Reply(200, o);
    }

    /** Header device-id, body IAPRequest; the receipt is recorded and never confirmed. */
    private Reply purchase(HttpExchange ex, String productType) throws IOException {
        receipts.add(productType + " " + ex.getRequestHeaders().getFirst("device-id") + " " + readBody(ex));
        return error(400, "purchase not verified");
    }

    // ---- helpers ----

    /** BaseResponse: {success:"false", message, code, error:{message, errors:[{message}]}}. */
    private static Reply error(int status, String message) {
        return error(status, status, message);
    }

    /** code may differ from the HTTP status: the app passes code 1001 (daily limit used) through as is. */
    private static Reply error(int status, int code, String message) {
        JsonObject msg = new JsonObject();
        msg.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(msg);
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.add("errors", errors);
        JsonObject o = new JsonObject();
        o.addProperty("success", "false");
        o.addProperty("message", message);
        o.addProperty("code", code);
        o.add("error", error);
        return new Reply(status, o);
    }

    private static Reply ok(JsonElement body) { return new Reply(200, body); }

    private static JsonObject list(JsonArray data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private boolean serveFile(HttpExchange ex, String relative) throws IOException {
        Path file = uploadsDir.resolve(relative).normalize();
        if (!file.startsWith(uploadsDir) || !Files.isRegularFile(file)) return false;
        String name = file.getFileName().toString().toLowerCase();
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(200, -1);
        } else {
            byte[] bytes = Files.readAllBytes(file);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        }
        return true;
    }

    private void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = gson.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static String readBody(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }
}
