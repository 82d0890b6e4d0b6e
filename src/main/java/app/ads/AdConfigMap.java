package app.ads;

import java.util.HashMap;

import app.model.AdmobConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Each instance starts with an empty values map.
 */
public final class AdConfigMap {
    public AdConfigMap(AdmobConfig config) {

    }

    @NotNull
    public HashMap<String, Object> values = new HashMap<>();
}
