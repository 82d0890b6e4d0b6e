/*
 * Loads a url into the image view through Glide at a fixed size, with disk caching for all
 * sources. It runs onResult when loading ends, whether it succeeded or failed.
 */
package app.media

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadImageInto(
    context: Context,
    url: String?,
    width: Int,
    height: Int,
    onResult: () -> Unit
) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(RequestOptions().override(width, height))
        .listener(ImageLoadCallback(onResult))
        .into(this)
}
