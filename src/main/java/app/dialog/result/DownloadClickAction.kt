/*
 * Forwards any view click to the fragment's download handler.
 */
package app.dialog.result

import android.view.View

class DownloadClickAction(private val fragment: ToolCutoutResultFragment) :
    (View) -> Unit {
    override fun invoke(v: View) {
        fragment.onDownloadClicked()
    }
}
