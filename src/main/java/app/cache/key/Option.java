/*
 * Named, typed setting with an optional default and an updater that decides how its value enters a
 * cache-key digest. Equality rests on the key string alone, which lets Options use options as map
 * keys, and keyBytes lets Options encode the key string once and reuse it.
 */
package app.cache.key;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * No-op updater used by both factory methods, so options built through them leave the digest
     * unchanged.
     */
    public static final OptionUpdater<Object> EMPTY_UPDATER = new OptionUpdater<Object>() {
        @Override
        public final void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };
    public final T value;
    public final String key;
    public final OptionUpdater<T> updater;
    /**
     * Filled lazily by Options.updateDiskCacheKey; it is volatile, so an array written by one
     * thread is visible to others.
     */
    public volatile byte[] keyBytes;

    public Option(@NonNull String key, T value, @NonNull OptionUpdater<T> updater) {
        // Rejects null and empty keys alike, since equality and hashing depend on the key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.value = value;
            this.updater = updater;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>)o;
            // Only keys are compared, so two options named "q" with different defaults count as
            // equal.
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }

    @NonNull
    public static <T> Option<T> key(@NonNull String key) {
        return new Option(key, null, EMPTY_UPDATER);
    }

    @NonNull
    public static <T> Option<T> keyWithDefault(@NonNull String key, @NonNull T defaultValue) {
        return new Option(key, defaultValue, EMPTY_UPDATER);
    }

    public interface OptionUpdater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
