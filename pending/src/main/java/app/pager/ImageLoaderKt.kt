package app.pager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.b_2
import com.bumptech.glide.j_2
import z4.c_2

/**
 * Any string not starting with "http" is treated as a relative path and prefixed, e.g. "/img.png".
 */
fun String.resolveUrl(): String =
    if (!startsWith("http"))
        "https://api.example$this"
    else this

fun loadBitmap(
    url: String?,
    context: Context,
    onResult: (Bitmap) -> Unit
) {
    // A null url is passed straight into the request.
    val request: j_2<Bitmap> = b_2.b(context).b(context).l().E(url)
    request.A(object : c_2<Bitmap>() {
        override fun a(resource: Bitmap) {
            onResult(resource)
        }
        // No action is taken when the placeholder changes.
        override fun j(placeholder: Drawable?) {}
    }, request)
}
