/*
 * Shows a finished result bitmap in the after view, clears enabledFlag and closes one counted
 * load.
 */
package app.tool.result

import android.graphics.Bitmap

class ResultBitmapCallback(
    private val fragment: ToolCorrectionResultFragment
) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        fragment.binding.imgAfter.setImageBitmap(bitmap)
        fragment.enabledFlag = false
        fragment.updateLoadingState(false)
    }
}
