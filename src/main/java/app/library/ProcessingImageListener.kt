/*
 * Glide listener for the blurred before image that shows the held view holder's processing badge
 * when the load ends, whether it succeeds or fails.
 */
package app.library

import android.graphics.drawable.Drawable
import app.pager.show
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ProcessingImageListener(private val holder: LibraryAdapter.ToolViewHolder) :
    RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        holder.binding.imgProcessing.show()
        // false lets Glide still put the image into the view.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        holder.binding.imgProcessing.show()
        // False here leaves Glide's own failure handling, such as an error drawable, to run on the
        // target.
        return false
    }
}
