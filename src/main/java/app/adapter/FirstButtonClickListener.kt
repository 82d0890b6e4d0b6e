/*
 * Forwards a click on any view to the dialog's onButtonClick.
 */
package app.adapter

import android.view.View

class FirstButtonClickListener(private val host: BackgroundColorDialog) :
    (View) -> Unit {
    override fun invoke(view: View) {
        host.onButtonClick()
    }
}
