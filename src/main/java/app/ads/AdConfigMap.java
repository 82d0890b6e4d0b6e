package app.ads;

import java.util.HashMap;

import app.model.AdmobConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Each instance starts with an empty configs map.
 */
public final class AdConfigMap {
    public AdConfigMap(AdmobConfig config) {

    }

    @NotNull
    public HashMap<String, Object> configs = new HashMap<>();
}
