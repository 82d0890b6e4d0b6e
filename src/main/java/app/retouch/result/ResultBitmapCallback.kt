/*
 * Shows a loaded bitmap in both before and after views, ends loading and enables the submit
 * button.
 */
package app.retouch.result

import android.graphics.Bitmap
import app.pager.show

class ResultBitmapCallback(
    private val fragment: ToolRetouchResultFragment
) : Function1<Bitmap, Unit> {

    override fun invoke(bitmap: Bitmap) {
        fragment.binding.imgAfter.show()
        fragment.binding.imgAfter.setImageBitmap(bitmap)
        fragment.binding.imgBefore.setImageBitmap(bitmap)
        fragment.setLoading(false)
        fragment.binding.btnSubmit.isEnabled = true
    }
}
