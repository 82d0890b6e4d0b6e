/*
 * Maps a Resource to one sized for outWidth by outHeight and, being a Key, adds its identity to
 * cache keys.
 */
package app.cache.key;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends Key {
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
