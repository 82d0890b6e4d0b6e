package app.cache.key;

import androidx.annotation.NonNull;

import engine.LoadedResource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    /**
     * Lets a caller probe a source before decoding; both calls may throw IOException.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    LoadedResource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
