package app.media

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import z4.c_2

/**
 * The bitmap is passed to the callback. Placeholder clearing is ignored.
 */
class BitmapCallbackTarget(private val callback: (Bitmap) -> Unit) : c_2<Bitmap>() {
    override fun a(resource: Bitmap) {
        callback(resource)
    }

    override fun j(placeholderDrawable: Drawable?) {}
}
