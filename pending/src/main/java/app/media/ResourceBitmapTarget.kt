package app.media

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import z4.c_2

/**
 * Forwards the loaded bitmap. The placeholder callback does nothing.
 */
class ResourceBitmapTarget(private val callback: (Bitmap) -> Unit) : c_2<Bitmap>() {
    override fun a(resource: Bitmap) {
        callback(resource)
    }

    override fun j(placeholder: Drawable?) {}
}
