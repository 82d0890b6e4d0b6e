package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (https://api.service.example/api/v1/ in app/di/AppComponent.kt), which can't
 * be had. A small HTTP server on 127.0.0.1 that answers the calls of app/api/ToolsApi.java with the JSON shapes
 * of network/response/*.kt and app/model/*.kt, serves the catalogue from catalogue.json and the files under
 * uploads/, stores uploaded photos and the effects made from them ({@link UserEffects}, {@link Effects}) in a
 * folder of its own served under /files/, and answers every purchase receipt as not paid. Errors are
 * BaseResponse-shaped, which is what app/pager/ErrorMapperKt.kt parses.
 *
 * The data folder is the system property backend.data, or else stubs/backend under the working directory; the
 * files folder is a new temporary folder, emptied on stop.
 */
public final class BackendServer {
    private static final String API = "/api/v1/";
    private static final String UPLOADS = "/uploads/";
    private static final String FILES = "/files/";
    /** Effects a page of the Library's list: small, so that a free day's three already make two pages. */
    private static final int PAGE_SIZE = 2;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Catalogue catalogue;
    private final Path uploadsDir;
    private final Path filesDir;
    private final UserEffects userEffects;
    private final Gson gson = new Gson();
    private final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    private final List<String> receipts = new CopyOnWriteArrayList<>();

    private record Reply(int status, JsonElement body) {}

    /** A request the server refuses: answered as BaseResponse with the HTTP status and code (1001: daily limit). */
    static final class Failure extends RuntimeException {
        final int status;
        final int code;

        Failure(int status, String message) { this(status, status, message); }

        Failure(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private BackendServer(int port, File dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        catalogue = new Catalogue(dataDir, "http://127.0.0.1:" + http.getAddress().getPort());
        uploadsDir = new File(dataDir, "uploads").toPath().toAbsolutePath().normalize();
        filesDir = Files.createTempDirectory("backend-files").toAbsolutePath().normalize();
        userEffects = new UserEffects(this, catalogue);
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
        File[] files = filesDir.toFile().listFiles();
        for (File f : files == null ? new File[0] : files) f.delete();
        filesDir.toFile().delete();
    }

    /** Holds queued art styles as processing until released (for a test to see one listed so). */
    public void holdArtStyles(boolean held) { userEffects.hold(held); }

    void later(Runnable task) { executor.execute(task); }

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
            boolean read = ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD");
            if (read && (path.startsWith(UPLOADS) || path.startsWith(FILES))) {
                if (serveFile(ex, path)) return;
                reply = error(404, "file not found");
            } else if (path.startsWith(API)) {
                try {
                    reply = route(ex, path.substring(API.length()).replaceAll("/+$", "").split("/"), query(ex));
                } catch (Failure e) {
                    reply = error(e.status, e.code, e.getMessage());
                } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | ClassCastException | NumberFormatException e) {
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
            case "POST uploads": return upload(ex);
            case "POST user-effects/*":
                if (seg[1].equals("effects")) return ok(data(userEffects.apply(JsonParser.parseString(readBody(ex)).getAsJsonObject())));
                break;
            case "GET user-effects": return userEffectList(query);
            case "GET user-effects/*": {
                UserEffects.Effect effect = userEffects.get(seg[1]);
                return effect == null ? error(404, "effect not found") : ok(data(effect.json));
            }
            case "DELETE user-effects/*":
                return userEffects.delete(seg[1]) ? ok(message("effect deleted")) : error(404, "effect not found");
            case "GET tool-templates": return ok(list(catalogue.templates(query.get("category"), query.get("sort"), query.get("limit"))));
            case "GET photo-sizes": return ok(list(catalogue.photoSizes));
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

    /** Multipart image, width, height: the photo kept under /files/ and answered as UploadResponse {data:{url,title,metadata}}. */
    private Reply upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) return error(400, "a multipart/form-data body is required");
        Map<String, byte[]> parts = new LinkedHashMap<>();
        Map<String, String> fileNames = new LinkedHashMap<>();
        parseMultipart(ex.getRequestBody().readAllBytes(), type.substring(at + 9).replace("\"", ""), parts, fileNames);
        byte[] bytes = parts.get("image");
        if (bytes == null || bytes.length == 0) return error(400, "image is required");
        String ext = bytes.length > 3 && (bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' ? "png"
                : bytes.length > 3 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8 ? "jpg"
                : bytes.length > 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F' ? "gif"
                : bytes.length > 3 && bytes[0] == 'B' && bytes[1] == 'M' ? "bmp"
                : bytes.length > 11 && new String(bytes, 8, 4, StandardCharsets.US_ASCII).equals("WEBP") ? "webp" : null;
        BufferedImage img = ext == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        if (img == null) return error(415, "Unsupported image: upload a PNG, JPEG, WEBP, GIF or BMP photo");
        File file = newFile(ext);
        Files.write(file.toPath(), bytes);
        String name = fileNames.getOrDefault("image", "photo");
        JsonObject data = new JsonObject();
        data.addProperty("url", host() + FILES + file.getName());
        data.addProperty("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        JsonObject meta = new JsonObject();
        meta.addProperty("width", positive(parts.get("width"), img.getWidth()));
        meta.addProperty("height", positive(parts.get("height"), img.getHeight()));
        data.add("metadata", meta);
        return ok(data(data));
    }

    /** GET user-effects?fields=-meta&deviceId&toolType&page: the device's effects, newest first, {@value #PAGE_SIZE} a page. */
    private Reply userEffectList(Map<String, String> query) {
        List<UserEffects.Effect> all = userEffects.list(String.valueOf(query.get("deviceId")), query.get("toolType"));
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        List<UserEffects.Effect> slice = all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE));
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", UserEffects.jsonOf(slice, !"-meta".equals(query.get("fields"))));
        o.addProperty("page", page);
        o.addProperty("pages", pages);
        return ok(o);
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

    private static JsonObject data(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }

    // ---- files ----

    /** The image behind a URL this server gave out (catalogue files and /files/); 400 for any other. */
    BufferedImage readImage(String url) throws IOException {
        String path = url.startsWith(host()) ? url.substring(host().length()) : url;
        Path file = fileFor(path.startsWith("/") ? path : "/" + path);
        BufferedImage img = file == null || !Files.isRegularFile(file) ? null : ImageIO.read(file.toFile());
        if (img == null) throw new Failure(400, "image not found on this server: " + url);
        return img;
    }

    /** A new empty file under /files/ with the given extension. */
    File newFile(String ext) {
        return filesDir.resolve(java.util.UUID.randomUUID().toString().replace("-", "") + "." + ext).toFile();
    }

    /** Writes the image as PNG under /files/ and answers its ImageInfo {src, title, metadata}. */
    JsonObject saveImage(BufferedImage img) throws IOException {
        File file = newFile("png");
        ImageIO.write(img, "png", file);
        return fileInfo(file, img.getWidth(), img.getHeight());
    }

    JsonObject fileInfo(File file, int width, int height) {
        JsonObject info = new JsonObject();
        info.addProperty("src", host() + FILES + file.getName());
        info.addProperty("title", file.getName().substring(0, file.getName().lastIndexOf('.')));
        JsonObject meta = new JsonObject();
        meta.addProperty("width", width);
        meta.addProperty("height", height);
        info.add("metadata", meta);
        return info;
    }

    private Path fileFor(String urlPath) {
        Path dir = urlPath.startsWith(UPLOADS) ? uploadsDir : urlPath.startsWith(FILES) ? filesDir : null;
        if (dir == null) return null;
        Path file = dir.resolve(urlPath.substring(urlPath.indexOf('/', 1) + 1)).normalize();
        return file.startsWith(dir) ? file : null;
    }

    private static JsonObject list(JsonArray data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private boolean serveFile(HttpExchange ex, String urlPath) throws IOException {
        Path file = fileFor(urlPath);
        if (file == null || !Files.isRegularFile(file)) return false;
        String name = file.getFileName().toString().toLowerCase();
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".webp") ? "image/webp"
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

    /** Splits a multipart/form-data body into its parts (by field name) and the file names given. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, byte[]> parts, Map<String, String> fileNames) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = headerValue(headers, "name");
            if (name != null) {
                parts.put(name, Arrays.copyOfRange(body, headersEnd + 4, next - 2));
                String fileName = headerValue(headers, "filename");
                if (fileName != null) fileNames.put(name, fileName);
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static int positive(byte[] value, int fallback) {
        try {
            int v = value == null ? 0 : Integer.parseInt(new String(value, StandardCharsets.UTF_8).trim());
            return v > 0 ? v : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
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
