/*
 * Click handler that closes the DetectFaceErrorDialog that owns it.
 */
package app.tool.coroutine

import android.view.View

class DetectFaceErrorDismissClick(private val owner: DetectFaceErrorDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.dismissDialog()
    }
}
