/*
 * Glide target that passes each loaded bitmap to the callback; clearing the target does nothing,
 * so the callback only sees ready bitmaps.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapCallbackTarget(private val callback: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback(resource)
    }

    override fun onLoadCleared(placeholderDrawable: Drawable?) {}
}
