/*
 * Map of option values that doubles as a cache Key: get falls back to an option's default when the
 * option is absent, and updateDiskCacheKey feeds each stored entry through its option's updater.
 */
package app.cache.key;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values;

    public Options() {
        this.values = new CachedHashCodeArrayMap<>();
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); ++i) {
            Option option = (Option)this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.OptionUpdater updater = option.updater;
            // The key bytes are computed once and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.charset);
            }
            // Options built by key or keyWithDefault carry EMPTY_UPDATER and add nothing to the
            // digest.
            updater.update(option.keyBytes, value, messageDigest);
        }

    }

    public final <T> T get(@NonNull Option<T> option) {
        // containsKey separates a stored null from an absent option: keyWithDefault("q", 90) that
        // was never put returns 90, while a stored null returns null.
        return this.values.containsKey(option) ? (T) this.values.getOrDefault(option, null) : option.value;
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }

    public final void putAll(@NonNull Options options) {
        // Incoming entries replace existing ones with an equal key, which means any option with
        // the same key string.
        this.values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options)o;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
