/*
 * Click listener that forwards any view click to the fragment's onFirstActionClick.
 */
package app.tool.result

import android.view.View

class FirstActionClickHandler(
    private val fragment: ToolCorrectionResultFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.onFirstActionClick()
    }
}
