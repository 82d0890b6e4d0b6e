/*
 * Handles a ToolResponse: status "done" hides the loader and opens the effect result screen with
 * the tool and this fragment's styleId.
 */
package app.tool.coroutine

import com.lanvirix.photo.enhancer.ui.tool.ToolCreateActivity
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment
import app.styles.ToolEffectResultFragment
import network.response.ToolResponse

internal fun ToolCreateFragment.toolDetailDone(response: ToolResponse?) {
    if (response?.data?.status == "done") {
        hideLoading()

        val tool = response?.data
        val activity = activity as? ToolCreateActivity

        activity?.replaceFragment(
            ToolEffectResultFragment.newInstance(tool, styleId),
            true,
            EffectResultSlideAnimations
        )
    } else {
        // Also reached when the response or its data is null.
        showErrorDialog()
    }
}
