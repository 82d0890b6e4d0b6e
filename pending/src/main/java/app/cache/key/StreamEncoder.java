package app.cache.key;

import androidx.annotation.NonNull;

import engine.LoadedResource;

public interface StreamEncoder<T> extends FileEncoder<LoadedResource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
