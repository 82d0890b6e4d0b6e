/*
 * Forwards a view click to the fragment's primary action handler.
 */
package app.styles

import android.view.View

internal class BackClickListener(val fragment: ToolEffectResultFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onPrimaryActionClick()
    }
}
