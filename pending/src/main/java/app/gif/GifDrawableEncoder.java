/*
 * Writes the bytes of a GIF drawable's decoder buffer, taken from e(), to a file through c5.a_2.d.
 * It passes a read-only view so the shared buffer's position is not moved. a() returns true on
 * success and false on IOException; b() always returns h4.c_2.SOURCE.
 */
package app.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import app.cache.key.k_2;

import j4.w_2;

import java.io.File;
import java.io.IOException;

public final class GifDrawableEncoder implements k_2 {
    @Override
    public final boolean a(@NonNull Object object, @NonNull File file, @NonNull h4.h_2 data) {
        GifDrawable gif = (GifDrawable) ((w_2) object).get();
        boolean result = false;
        try {
            c5.a_2.d(gif.state.frameLoader.gifDecoder.e().asReadOnlyBuffer(), file);
            result = true;
        } catch (IOException e) {
            Log.isLoggable("GifEncoder", Log.WARN);
        }
        return result;
    }

    @Override
    @NonNull
    public final h4.c_2 b(@NonNull h4.h_2 data) {
        return h4.c_2.SOURCE;
    }
}
