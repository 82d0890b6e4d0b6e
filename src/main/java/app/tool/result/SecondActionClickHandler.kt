/*
 * Click listener that forwards any view click to the fragment's onSecondActionClick.
 */
package app.tool.result

import android.view.View

class SecondActionClickHandler(
    private val fragment: ToolCorrectionResultFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.onSecondActionClick()
    }
}
