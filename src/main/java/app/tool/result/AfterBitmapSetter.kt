/*
 * Puts a delivered bitmap into the fragment's after image view and changes nothing else.
 */
package app.tool.result

import android.graphics.Bitmap

class AfterBitmapSetter(
    private val fragment: ToolCorrectionResultFragment
) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        fragment.binding.imgAfter.setImageBitmap(bitmap)
    }
}
