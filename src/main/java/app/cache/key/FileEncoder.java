/*
 * Writes data to a file under the given options and returns whether the write succeeded.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
