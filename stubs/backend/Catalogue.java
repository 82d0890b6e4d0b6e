package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Part of the stand-in for the app's backend (see {@link BackendServer}): the catalogue read once from
 * catalogue.json in the data folder. In the file, image fields hold a path under uploads/ and lists of tools or
 * styles hold ids; here they are expanded into the JSON the app decodes (ImageInfo {src,title,metadata}, full
 * Tool and Style objects). The order in the file is the "position" order. Templates (cartoon looks, passport
 * dresses) carry the tool type they belong to as their category; photo sizes are in millimetres.
 */
final class Catalogue {
    private static final String[] IMAGE_FIELDS = {"imageBefore", "imageAfter", "banner", "video", "templateFile"};

    final File dir;
    final String host;
    final Map<String, JsonObject> tools = new LinkedHashMap<>();
    final Map<String, JsonObject> styles = new LinkedHashMap<>();
    final JsonArray allTools = new JsonArray();
    final JsonArray universalDemoTools;
    final JsonArray discoveries;
    final JsonArray toolCategories;
    final JsonArray styleCategories;
    final List<JsonObject> templates = new ArrayList<>();
    final JsonArray photoSizes = new JsonArray();

    Catalogue(File dir, String host) throws IOException {
        this.dir = dir;
        this.host = host;
        File file = new File(dir, "catalogue.json");
        JsonObject root = JsonParser.parseString(Files.readString(file.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : root.getAsJsonArray("tools")) {
            JsonObject tool = withImages(e.getAsJsonObject());
            tools.put(tool.get("_id").getAsString(), tool);
            allTools.add(tool);
        }
        for (JsonElement e : root.getAsJsonArray("styles")) {
            JsonObject style = withImages(e.getAsJsonObject());
            style.add("tool", lookUp(tools, style.get("tool").getAsString()));
            styles.put(style.get("_id").getAsString(), style);
        }
        universalDemoTools = refs(root.getAsJsonArray("universalDemoTools"), tools);
        discoveries = refs(root.getAsJsonArray("discoveries"), tools);
        toolCategories = categories(root.getAsJsonArray("toolCategories"), "tools", tools);
        styleCategories = categories(root.getAsJsonArray("styleCategories"), "styles", styles);
        for (JsonElement e : root.getAsJsonArray("templates")) templates.add(withImages(e.getAsJsonObject()));
        for (JsonElement e : root.getAsJsonArray("photoSizes")) {
            JsonObject size = e.getAsJsonObject().deepCopy();
            size.add("id", size.get("_id"));
            photoSizes.add(size);
        }
    }

    /** GET tool-templates: those of the category (all when none is given), sorted by the given field, at most limit. */
    JsonArray templates(String category, String sort, String limit) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : templates) if (category == null || category.equals(t.get("category").getAsString())) found.add(t);
        if (sort != null && !sort.isEmpty()) found.sort(Comparator.comparing(t -> t.has(sort) ? t.get(sort).getAsString() : ""));
        JsonArray out = new JsonArray();
        int max = limit == null || limit.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(limit);
        for (JsonObject t : found) if (out.size() < max) out.add(t);
        return out;
    }

    /** The template of the category with this templateId, or null. */
    JsonObject template(String category, String templateId) {
        for (JsonObject t : templates) {
            if (category.equals(t.get("category").getAsString()) && templateId.equals(t.get("templateId").getAsString())) return t;
        }
        return null;
    }

    /** The style with this styleId, or null. */
    JsonObject style(String styleId) {
        for (JsonObject s : styles.values()) if (styleId.equals(s.get("styleId").getAsString())) return s;
        return null;
    }

    /** An ImageInfo for a file under uploads/: {src:"http://host/uploads/<path>", title, metadata:{width,height}}. */
    JsonObject image(String path) throws IOException {
        File f = new File(dir, "uploads/" + path);
        if (!f.isFile()) throw new IllegalStateException("catalogue names a missing file: " + f);
        String name = f.getName();
        JsonObject info = new JsonObject();
        info.addProperty("src", host + "/uploads/" + path);
        info.addProperty("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        BufferedImage img = ImageIO.read(f); // null for files that are not images (e.g. a video)
        if (img != null) {
            JsonObject meta = new JsonObject();
            meta.addProperty("width", img.getWidth());
            meta.addProperty("height", img.getHeight());
            info.add("metadata", meta);
        }
        return info;
    }

    private JsonObject withImages(JsonObject source) throws IOException {
        JsonObject o = source.deepCopy();
        for (String field : IMAGE_FIELDS) {
            if (o.has(field) && o.get(field).isJsonPrimitive()) o.add(field, image(o.get(field).getAsString()));
        }
        if (o.has("demoImages")) {
            JsonArray images = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("demoImages")) images.add(image(e.getAsString()));
            o.add("demoImages", images);
        }
        return o;
    }

    private JsonArray categories(JsonArray source, String listField, Map<String, JsonObject> items) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : source) {
            JsonObject category = withImages(e.getAsJsonObject());
            category.add(listField, refs(category.getAsJsonArray(listField), items));
            out.add(category);
        }
        return out;
    }

    private static JsonArray refs(JsonArray ids, Map<String, JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) out.add(lookUp(items, id.getAsString()));
        return out;
    }

    private static JsonObject lookUp(Map<String, JsonObject> items, String id) {
        JsonObject item = items.get(id);
        if (item == null) throw new IllegalStateException("catalogue names an unknown id: " + id);
        return item;
    }
}
