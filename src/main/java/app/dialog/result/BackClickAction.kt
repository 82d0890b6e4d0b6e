/*
 * Forwards any view click to the fragment's back handler.
 */
package app.dialog.result

import android.view.View

class BackClickAction(private val fragment: ToolCutoutResultFragment) :
    (View) -> Unit {
    override fun invoke(v: View) {
        fragment.onBackClicked()
    }
}
