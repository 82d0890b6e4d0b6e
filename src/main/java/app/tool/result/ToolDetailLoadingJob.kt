/*
 * Polls for a tool's result. Each run waits five seconds, then asks resultViewModel for the tool's
 * detail. If the response carries an after image URL, ToolDetailSuccessHandler switches the screen
 * to the video, caches the URL and plays it. Otherwise it launches a fresh job on the fragment's
 * lifecycleScope, so polling repeats every five seconds until a URL arrives or an error occurs.
 */
package app.tool.result

import androidx.lifecycle.lifecycleScope
import app.pager.hide
import app.pager.onError
import app.pager.onSuccess
import app.pager.show
import com.lanvirix.photo.enhancer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import network.response.ToolResponse
import app.model.AppError

class ToolDetailLoadingJob(
    private val fragment: ToolCorrectionResultFragment,
    private val toolId: String
) {
    suspend fun run(scope: CoroutineScope) {
        delay(5000)
        fragment.resultViewModel
            .getToolDetail(toolId)
            .onSuccess(ToolDetailSuccessHandler(fragment, toolId))
            .onError(ToolDetailFinishHandler(fragment), ToolDetailFinishHandler(fragment))
            .launchIn(fragment.lifecycleScope)
    }

    class ToolDetailSuccessHandler(
        private val fragment: ToolCorrectionResultFragment,
        private val toolId: String
    ) : suspend (ToolResponse?) -> Unit {

        override suspend fun invoke(response: ToolResponse?) {
            // A null anywhere along response, data, imageAfter or src counts as not ready, and
            // another poll is scheduled.
            response?.data?.imageAfter?.src?.let {
                val binding = fragment.binding
                binding.videoAfter.show()
                binding.imgBefore.hide()
                binding.actionButton.text =
                    fragment.getString(R.string.re_animate_face)
                // The button is relabelled for re-animation but stays disabled.
                binding.actionButton.isEnabled = false
                // Caching under pendingIndex lets AnimateButtonClick replay this video without
                // a new request.
                fragment.cachedResults?.add(Pair(fragment.pendingIndex, it))
                fragment.toggleProgressDialog(false)
                fragment.loadVideo(it)
                fragment.enabledFlag = false
            } ?: fragment.lifecycleScope.launch(
                block = ToolDetailLoadingJob(fragment, toolId)::run
            )
        }
    }

    class ToolDetailFinishHandler(
        private val fragment: ToolCorrectionResultFragment
    ) : suspend (AppError) -> Unit {

        override suspend fun invoke(error: AppError) {
            // Both error callbacks only close the dialog; no new job is launched, so polling stops
            // here.
            fragment.toggleProgressDialog(false)
        }
    }
}
