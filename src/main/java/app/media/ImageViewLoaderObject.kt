package app.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The result screens' form of ImageView.loadImageInto: the image at a fixed size, with a callback
 * once it is in (or has failed).
 */
object ImageViewLoader {

    fun loadImageInto(
        view: ImageView,
        context: Context,
        imageUrl: String?,
        requestWidth: Int,
        requestHeight: Int,
        listener: () -> Unit
    ) = view.loadImageInto(context, imageUrl, requestWidth, requestHeight, listener)

    /** Runs the callback when the load ends, whether the image came or not. */
    class ImageLoadCallback(private val onLoaded: () -> Unit) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
        ): Boolean {
            onLoaded()
            // Returning false lets Glide continue its own failure handling, such as showing an
            // error drawable.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
        ): Boolean {
            onLoaded()
            // Returning false lets Glide set the image on the target. Returning true would leave
            // the view unchanged.
            return false
        }
    }
}
