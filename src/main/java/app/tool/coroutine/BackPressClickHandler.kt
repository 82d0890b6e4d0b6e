/*
 * Back button handler: it first dispatches a back press, then picks how the screen exits based on
 * how the host activity was opened.
 */
package app.tool.coroutine

import android.view.View
import app.pager.ScreenUtils
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateActivity
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment

/** Click handler that goes back and closes the screen with the matching transition. */
private class BackPressClickHandler(private val fragment: ToolCreateFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()

        // A null activity or a host that is not ToolCreateActivity counts as false and takes the
        // ScreenUtils path.
        val openFromToolSelect = (fragment.activity as? ToolCreateActivity)?.openFromToolSelect == true

        if (openFromToolSelect) {
            // Runs after the back press, because a pending transition override applies to the
            // transition just started.
            fragment.activity?.overridePendingTransition(
                R.anim.nothing,
                R.anim.slide_out_right
            )
        } else {
            fragment.activity?.let {
                ScreenUtils.finish(it)
            }
        }
    }
}
