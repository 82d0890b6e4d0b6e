package app.cache.key;

import android.content.Context;

import androidx.annotation.NonNull;

import engine.LoadedResource;

/**
 * Also a Key, so each transformation takes part in cache keys and equality.
 */
public interface ResourceTransformation<T> extends Key {
    @NonNull
    LoadedResource<T> transform(@NonNull Context context, @NonNull LoadedResource<T> resource, int outWidth, int outHeight);
}
