/*
 * Click handler that presses back on the host activity when the owning dialog sits inside a
 * ToolCreateFragment. It then always dismisses the dialog.
 */
package app.tool.coroutine

import android.view.View
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment

class DetectFaceErrorSelectClick(private val owner: DetectFaceErrorDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        (owner.parentFragment as? ToolCreateFragment)
            ?.activity
            ?.onBackPressedDispatcher
            ?.onBackPressed()
        owner.dismissDialog()
    }
}
