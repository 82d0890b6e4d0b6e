/*
 * handles reports whether a source can be decoded under the given options; decode then builds a
 * Resource at the requested width and height.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
