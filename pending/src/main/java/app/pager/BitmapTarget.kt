package app.pager

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import z4.c_2

/**
 * Forwards a loaded bitmap to callback; placeholder changes are ignored.
 */
class BitmapTarget(private val callback: (Bitmap) -> Unit) : c_2<Bitmap>() {
        override fun a(resource: Bitmap) {
            callback(resource)
        }

        override fun j(placeholder: Drawable?) {
        }
    }
