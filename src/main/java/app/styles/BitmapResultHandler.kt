package app.styles

import android.graphics.Bitmap
import app.styles.StyleListAdapter.StyleViewHolder

/**
 * Receives a loaded bitmap and shows it in the holder's type image; StyleListAdapter uses it as
 * its Glide load callback.
 */
class BitmapResultHandler(val holder: StyleViewHolder) : (Bitmap) -> Unit {
    override fun invoke(resource: Bitmap) {
        holder.binding.typeImage.setImageBitmap(resource)
    }
}
