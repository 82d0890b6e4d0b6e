/*
 * Helpers for images: resolveUrl prefixes relative paths with a host from a system property, and
 * loadBitmap hands a Glide-decoded bitmap to a callback.
 */
package app.pager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun String.resolveUrl(): String =
    if (!startsWith("http"))
        "${System.getProperty("photo.image.host", "https://api.example")}$this"
    else this

fun loadBitmap(
    url: String?,
    context: Context,
    onResult: (Bitmap) -> Unit
) {
    val request: RequestBuilder<Bitmap> = Glide.with(context).asBitmap().load(url)
    // onResult runs only when a bitmap is ready; a failed load never calls it.
    request.into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            onResult(resource)
        }
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
