package beforeafter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.view.Gravity
import app.beforeafter.anim.ImageLoadCallback
import app.pager.BitmapUtils
import app.pager.loadBitmap
import app.pager.resolveUrl
import app.pager.show
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The URL counterpart of ExecuteImageResourceCoroutine: loads the after image (placeholderName)
 * under the view, then the before image (imageUrl) as the clipped drawable over it; onBeforeLoaded
 * runs once the before image is set, so a reveal it starts has the clip to move.
 */
class ExecuteImageUrlCoroutine(
    private val imageUrl: String?,
    private val clippedView: BeforeAfterImageView,
    private val showUnscaledOriginal: Boolean,
    private val onBeforeLoaded: () -> Unit,
    private val placeholderName: String?,
    private val onLoadedFinished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The after image is set first, so it lies under the view before the clipped before image
        // arrives.
        placeholderName?.let { ImageLoadCallback(clippedView, false) {}.invoke(load(it)) }
        // With no imageUrl only onBeforeLoaded runs, and onLoadedFinished is not called here.
        val source = load(imageUrl ?: return onBeforeLoaded())
        // The before image is scaled to the view's current size unless the original is asked for.
        // A null resize result keeps the source.
        val bitmap = if (showUnscaledOriginal) source
        else BitmapUtils.resize(source, clippedView.width, clippedView.height, false) ?: source
        // START gravity with HORIZONTAL keeps the start side. At level 5000 of 10000, the start
        // half of the before image shows.
        val clipDrawable = ClipDrawable(
            BitmapDrawable(clippedView.context.resources, bitmap), Gravity.START, ClipDrawable.HORIZONTAL
        )
        BeforeAfterImageView.onImageLoaded(clippedView, clipDrawable, onLoadedFinished)
        clippedView.imgBackground?.show()
        onBeforeLoaded()
    }

    /**
     * Suspends until loadBitmap calls back. Cancelling ends the wait, but nothing here stops the
     * load.
     */
    private suspend fun load(url: String): Bitmap = suspendCancellableCoroutine { continuation ->
        loadBitmap(url.resolveUrl(), clippedView.context) { continuation.resume(it) }
    }
}
