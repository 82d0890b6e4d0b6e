package app.media

import android.graphics.drawable.Drawable
import y4.f_2

/**
 * The same callback runs on both a and b, so callers can't tell which one fired.
 */
class ImageLoadCallback(private val onResourceReady: () -> Unit) : f_2<Drawable> {
    override fun a(resource: Drawable?) {
        onResourceReady()
    }

    override fun b() {
        onResourceReady()
    }
}
