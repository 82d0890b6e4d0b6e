/*
 * Receives a decoded bitmap, records the current after-image source in the fragment's history,
 * shows the bitmap as the before image and ends loading.
 */
package app.maker.cloth

import android.graphics.Bitmap
import app.model.Tool
import app.pager.show
import kotlin.jvm.functions.Function1

class ApplyBeforeBitmap(val fragment: ToolResultPhotoMakerFragment, val item: Tool) : Function1<Bitmap, Unit> {
    override fun invoke(it: Bitmap) {
        // A missing after-image or source is recorded as an empty string.
        fragment.imageHistory.add(item.imageAfter?.src.orEmpty())
        fragment.binding.imgBefore.setImageBitmap(it)
        fragment.binding.imgBefore.show()
        fragment.setLoading(false)
    }

}
