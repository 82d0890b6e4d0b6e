/*
 * Calls the host dialog's onButtonClick, whatever view was clicked.
 */
package app.adapter

import android.view.View

class SecondButtonClickListener(private val host: BackgroundColorDialog) :
    (View) -> Unit {
    override fun invoke(view: View) {
        host.onButtonClick()
    }
}
