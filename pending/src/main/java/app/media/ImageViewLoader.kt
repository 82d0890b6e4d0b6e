package app.media

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.b_2
import j4.l_2
import y4.g_2

fun ImageView.loadImageInto(
    context: Context,
    url: String?,
    width: Int,
    height: Int,
    onResult: () -> Unit
) {
    // The image is loaded at the given width and height. onResult runs through ImageLoadCallback
    // before the image goes into this view.
    b_2.b(context).b(context)
        .r(url)
        .e(l_2.a)
        .a(g_2().h(width, height))
        .C(ImageLoadCallback(onResult))
        .B(this)
}
