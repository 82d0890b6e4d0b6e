/*
 * Routes a network response on the tool screen to the result detail or an error dialog.
 */
package app.tool.coroutine

import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment
import network.response.NetworkResult

internal fun ToolCreateFragment.applyCartoonResponse(response: NetworkResult?) {
    val status = response?.data?.status
    // A null response or null data gives a null status, which falls through to the error dialog.
    if (status == "done") {
        hideLoading()
        openToolDetail(response?.data)
    } else {
        showErrorDialog()
    }
}
