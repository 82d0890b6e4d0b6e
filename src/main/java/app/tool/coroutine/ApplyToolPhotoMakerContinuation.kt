/*
 * Routes a tool network result: status "done" hides the loader and opens the photo maker result
 * screen with the tool parcelled in; any other status, including a null response, shows the error
 * dialog.
 */
package app.tool.coroutine

import android.os.Bundle
import app.maker.cloth.ToolResultPhotoMakerFragment
import app.model.Tool
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateActivity
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment
import network.response.NetworkResult

internal fun ToolCreateFragment.applyToolPhotoMaker(response: NetworkResult?) {
    if (response?.data?.status == "done") {
        hideLoading()

        val tool = response?.data
        // A host other than ToolCreateActivity makes this null, so the loader hides but no screen
        // opens.
        val activity = activity as? ToolCreateActivity
        activity?.replaceFragment(
            ToolResultPhotoMakerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("tool", tool)
                }
            },
            true,
            PhotoMakerResultSlideAnimations
        )
    } else {
        showErrorDialog()
    }
}
