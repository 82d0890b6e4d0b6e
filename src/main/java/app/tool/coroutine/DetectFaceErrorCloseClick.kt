/*
 * Click handler that dismisses the DetectFaceErrorDialog that owns it.
 */
package app.tool.coroutine

import android.view.View

class DetectFaceErrorCloseClick(private val owner: DetectFaceErrorDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.dismissDialog()
    }
}
