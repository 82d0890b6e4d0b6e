package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the stand-in for the app's backend (see {@link BackendServer}): POST user-effects/effects runs the
 * request's tool on its image ({@link Effects}) and keeps the result per device, newest first, for GET
 * user-effects/{id} and the Library's list.
 *
 * A request on an image that one of the device's effects already made (or on that effect's own photo with the
 * same tool) is an edit of that effect: another template, style, brush stroke, colour, dress or size. It
 * updates the effect in place and never counts against the daily limit; every other request is a new creation,
 * and a free device (receipts are never verified here) gets code 1001 once it has made {@value #DAILY_LIMIT} in
 * the day (UTC).
 *
 * Art styles (NEURAL) are painted after the answer, on the server's threads: the effect is answered and listed as
 * "processing" until its picture is done (the app asks for it again with GET user-effects/{id}).
 */
final class UserEffects {
    static final int DAILY_LIMIT = 3;

    /** One effect: its JSON (the app's Tool), its own photo and every image made for it. */
    static final class Effect {
        final String id;
        final String deviceId;
        final String before;
        final Set<String> made = new HashSet<>();
        volatile JsonObject json;

        Effect(String id, String deviceId, String before) {
            this.id = id;
            this.deviceId = deviceId;
            this.before = before;
        }
    }

    private final BackendServer server;
    private final Catalogue catalogue;
    private final List<Effect> effects = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> createdToday = new ConcurrentHashMap<>();
    private volatile CompletableFuture<Void> painting = CompletableFuture.completedFuture(null);

    UserEffects(BackendServer server, Catalogue catalogue) {
        this.server = server;
        this.catalogue = catalogue;
    }

    /** The effect with this id, or null. */
    Effect get(String id) {
        for (Effect e : effects) if (e.id.equals(id)) return e;
        return null;
    }

    /** The device's effects, newest first; an empty toolType means all. */
    List<Effect> list(String deviceId, String toolType) {
        List<Effect> out = new ArrayList<>();
        for (Effect e : effects) {
            if (!e.deviceId.equals(deviceId)) continue;
            if (toolType == null || toolType.isEmpty() || toolType.equals(string(e.json, "toolType"))) out.add(e);
        }
        return out;
    }

    boolean delete(String id) {
        return effects.removeIf(e -> e.id.equals(id));
    }

    /** ToolRequest in, the created or edited effect out. */
    synchronized JsonObject apply(JsonObject request) throws IOException {
        String deviceId = string(request, "deviceId");
        JsonObject image = request.has("image") && request.get("image").isJsonObject() ? request.getAsJsonObject("image") : null;
        String src = image == null ? null : string(image, "src");
        String toolId = string(request, "tool");
        if (deviceId == null || deviceId.isBlank()) throw new BackendServer.Failure(400, "deviceId is required");
        if (src == null) throw new BackendServer.Failure(400, "image.src is required");
        JsonObject tool = toolId == null ? null : catalogue.tools.get(toolId);
        if (tool == null) throw new BackendServer.Failure(400, "unknown tool: " + toolId);
        BufferedImage input = server.readImage(src);

        Effect edited = null;
        for (Effect e : effects) {
            if (e.deviceId.equals(deviceId) && (e.made.contains(src) || (e.before.equals(src) && toolId.equals(string(e.json, "tool"))))) edited = e;
        }
        String key = deviceId + " " + LocalDate.now(ZoneOffset.UTC);
        if (edited == null && createdToday.getOrDefault(key, 0) >= DAILY_LIMIT) {
            throw new BackendServer.Failure(429, 1001, "You've reached the daily limit of " + DAILY_LIMIT + " images with the free version");
        }

        JsonObject json = new JsonObject();
        json.addProperty("_id", edited != null ? edited.id : UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        json.addProperty("deviceId", deviceId);
        json.addProperty("tool", toolId);
        for (String field : new String[] {"toolType", "name", "title", "fileType"}) json.add(field, tool.get(field));
        String toolType = string(tool, "toolType");
        boolean later = "NEURAL".equals(toolType);
        if (later && (string(request, "styleId") == null || catalogue.style(string(request, "styleId")) == null)) {
            throw new BackendServer.Failure(400, "unknown style: " + string(request, "styleId"));
        }
        json.addProperty("status", later ? "processing" : "done");
        json.add("imageBefore", edited != null ? edited.json.get("imageBefore") : imageInfo(image));
        if (!later) run(toolType, input, request, json);
        json.addProperty("createdAt", edited != null ? string(edited.json, "createdAt") : Instant.now().toString());

        Effect effect = edited != null ? edited : new Effect(json.get("_id").getAsString(), deviceId, src);
        if (!later) effect.made.add(string(json.getAsJsonObject("imageAfter"), "src"));
        effect.json = json;
        if (edited == null) {
            effects.add(0, effect);
            createdToday.merge(key, 1, Integer::sum);
        }
        if (later) server.later(() -> paint(effect, json, toolType, input, request));
        return json.deepCopy();
    }

    /** Runs the tool on a queued effect: it is done with its picture, or failed; unless an edit queued since replaced it. */
    private void paint(Effect effect, JsonObject queued, String toolType, BufferedImage input, JsonObject request) {
        painting.join();
        JsonObject json = queued.deepCopy();
        try {
            run(toolType, input, request, json);
            json.addProperty("status", "done");
        } catch (IOException | RuntimeException e) {
            json.addProperty("status", "failed");
        }
        synchronized (this) {
            if (effect.json != queued) return;
            if (json.has("imageAfter")) effect.made.add(string(json.getAsJsonObject("imageAfter"), "src"));
            effect.json = json;
        }
    }

    /** While held, queued art styles wait, listed as processing (a test's own call). */
    void hold(boolean held) {
        if (held) painting = new CompletableFuture<>();
        else painting.complete(null);
    }

    /** The tool's work: sets imageAfter (and templateId, styleId or meta) on json. */
    private void run(String toolType, BufferedImage img, JsonObject request, JsonObject json) throws IOException {
        switch (String.valueOf(toolType)) {
            case "PHOTO_ENHANCER" -> json.add("imageAfter", server.saveImage(Effects.enhance(img)));
            case "PHOTO_COLORIZER" -> json.add("imageAfter", server.saveImage(Effects.colorize(img)));
            // the blur tool answers the cutout too: the app lays it over its own blurred copy of the photo
            case "IMAGE_BACKGROUND_REMOVE", "IMAGE_BACKGROUND_BLUR" -> json.add("imageAfter", server.saveImage(Effects.cutout(img)));
            case "FACE_CUTOUT" -> {
                BufferedImage face = Effects.faceCutout(img);
                if (face == null) throw new BackendServer.Failure(422, "No face found in the photo");
                json.add("imageAfter", server.saveImage(face));
            }
            case "CARTOON_SELFIE" -> {
                String template = first(request, "cartoonType", "templateId", "0");
                if (!template.matches("[0-3]") || catalogue.template("CARTOON_SELFIE", template) == null) {
                    throw new BackendServer.Failure(400, "unknown cartoon template: " + template);
                }
                json.addProperty("templateId", template);
                json.add("imageAfter", server.saveImage(Effects.cartoon(img, Integer.parseInt(template))));
            }
            case "PHOTO_ANIMER" -> {
                String motion = first(request, "templateId", null, "0");
                if (!motion.matches("[0-7]")) throw new BackendServer.Failure(400, "unknown animation style: " + motion);
                File mp4 = server.newFile("mp4");
                Effects.animate(img, Integer.parseInt(motion), mp4);
                json.addProperty("templateId", motion);
                json.add("imageAfter", server.fileInfo(mp4, img.getWidth(), img.getHeight()));
            }
            case "IMAGE_RETOUCH", "IMAGE_REMOVE_OBJECTS" -> {
                List<Rectangle> rectangles = new ArrayList<>();
                JsonElement given = request.get("rectangles");
                if (given != null && given.isJsonArray()) {
                    for (JsonElement e : given.getAsJsonArray()) {
                        JsonObject r = e.getAsJsonObject();
                        rectangles.add(new Rectangle((int) number(r, "x"), (int) number(r, "y"),
                                (int) Math.ceil(number(r, "width")), (int) Math.ceil(number(r, "height"))));
                    }
                }
                if (rectangles.isEmpty()) throw new BackendServer.Failure(400, "rectangles are required");
                json.add("imageAfter", server.saveImage(Effects.fill(img, rectangles, toolType.equals("IMAGE_RETOUCH"))));
            }
            case "PASSPORT_PHOTO_MAKER" -> {
                int dpi = integer(request, "dpi", 300);
                String dressId = first(request, "dress", "templateId", "");
                BufferedImage dress = null;
                if (!dressId.isEmpty()) {
                    JsonObject template = catalogue.template("PASSPORT_PHOTO_MAKER", dressId);
                    if (template == null) throw new BackendServer.Failure(400, "unknown dress: " + dressId);
                    dress = server.readImage(string(template.getAsJsonObject("templateFile"), "src"));
                    json.addProperty("templateId", dressId);
                }
                int mmWidth = integer(request, "mmWidth", 25), mmHeight = integer(request, "mmHeight", 35);
                BufferedImage photo = Effects.passport(img, color(request, "bgcolor", "528ED7"), px(mmWidth, dpi), px(mmHeight, dpi), dress);
                BufferedImage sheet = Effects.printLayout(photo, color(request, "printBgColor", "FFFFFF"),
                        px(integer(request, "printMmWidth", mmWidth), dpi), px(integer(request, "printMmHeight", mmHeight), dpi), px(2, dpi));
                json.add("imageAfter", server.saveImage(photo));
                JsonObject layout = server.saveImage(sheet);
                JsonObject printLayoutImage = new JsonObject();
                printLayoutImage.add("src", layout.get("src"));
                printLayoutImage.add("key", layout.get("title"));
                JsonObject meta = new JsonObject();
                meta.add("printLayoutImage", printLayoutImage);
                json.add("meta", meta);
            }
            case "NEURAL" -> {
                // the style was checked when the effect was queued
                String styleId = string(request, "styleId");
                BufferedImage art = Effects.artStyle(img, styleId);
                if (art == null) throw new BackendServer.Failure(400, "unknown style: " + styleId);
                json.addProperty("styleId", styleId);
                json.add("imageAfter", server.saveImage(art));
            }
            default -> throw new BackendServer.Failure(400, "tool type " + toolType + " makes no effect");
        }
    }

    // ---- request values ----

    private static JsonObject imageInfo(JsonObject image) {
        JsonObject info = new JsonObject();
        for (String field : new String[] {"src", "title", "metadata"}) if (image.has(field)) info.add(field, image.get(field));
        return info;
    }

    static String string(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The first of two fields that is given and not blank, else the fallback. */
    private static String first(JsonObject o, String field, String other, String fallback) {
        String v = string(o, field);
        if ((v == null || v.isBlank()) && other != null) v = string(o, other);
        return v == null || v.isBlank() ? fallback : v.trim();
    }

    private static double number(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) throw new BackendServer.Failure(400, "rectangle " + field + " is required");
        return e.getAsDouble();
    }

    private static int integer(JsonObject o, String field, int fallback) {
        JsonElement e = o.get(field);
        int v = e == null || e.isJsonNull() ? fallback : e.getAsInt();
        if (v <= 0 || v > 2400) throw new BackendServer.Failure(400, field + " out of range: " + v);
        return v;
    }

    /** RRGGBB, or AARRGGBB as the app writes a picked colour (alpha ignored: the photo is opaque). */
    private static Color color(JsonObject o, String field, String fallback) {
        String hex = first(o, field, null, fallback);
        if (!hex.matches("[0-9a-fA-F]{6}([0-9a-fA-F]{2})?")) throw new BackendServer.Failure(400, field + " is not a colour: " + hex);
        return new Color((int) Long.parseLong(hex.substring(hex.length() - 6), 16));
    }

    /** Millimetres to pixels at the given dots per inch. */
    private static int px(int mm, int dpi) {
        return (int) Math.round(mm * dpi / 25.4);
    }

    static JsonArray jsonOf(List<Effect> list, boolean withMeta) {
        JsonArray out = new JsonArray();
        for (Effect e : list) {
            JsonObject o = e.json.deepCopy();
            if (!withMeta) o.remove("meta");
            out.add(o);
        }
        return out;
    }
}
