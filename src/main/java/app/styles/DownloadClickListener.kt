package app.styles

import android.view.View

/**
 * Forwards a view click to the fragment's secondary action handler, whichever view was clicked.
 */
internal class DownloadClickListener(val fragment: ToolEffectResultFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onSecondaryActionClick()
    }
}
