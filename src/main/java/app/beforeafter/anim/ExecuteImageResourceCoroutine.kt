/*
 * Decodes a drawable resource, resizes it to the widget's current size (optionally circular),
 * wraps it in a horizontal clip anchored at the start, passes that to the widget's load handler
 * with the callback, then shows the background image.
 */
package app.beforeafter.anim

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.view.Gravity
import android.widget.ImageView
import app.pager.BitmapUtils
import app.pager.show
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

suspend fun ExecuteImageResourceCoroutine(
    resourceId: Int?,
    widget: BeforeAfterImageView,
    circular: Boolean,
    callback: () -> Unit
) {
    // A null id or a failed decode returns before onImageLoaded, so the callback is never handed
    // on.
    resourceId ?: return
    var bitmap: Bitmap? = BitmapFactory.decodeResource(widget.context.resources, resourceId)
    if (bitmap != null) {
        // If resizing yields null, the unresized bitmap is kept.
        bitmap = BitmapUtils.resize(
            bitmap,
            widget.width,
            widget.height,
            circular
        ) ?: bitmap
    } else {
        return
    }
    val drawable = BitmapDrawable(widget.context.resources, bitmap)
    val clipDrawable = ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL)
    BeforeAfterImageView.onImageLoaded(widget, clipDrawable, callback)
    val imgBackground: ImageView = widget.imgBackground ?: kotlin.run {
        return
    }
    imgBackground.show()
}
