package app.tool.result

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.pager.getAndroidDeviceId
import app.pager.onError
import app.pager.onSuccess
import app.request.ToolRequest
import com.lanvirix.photo.enhancer.R
import kotlinx.coroutines.flow.launchIn
import network.response.ImageInfo

class ProcessStateHandler(
    private val fragment: ToolCorrectionResultFragment
) : (Boolean) -> Unit {

    /**
     * True starts a correction request for the pending tool item; false disables the action button
     * and greys its text.
     */
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            // Falls back to value type "0" when the item list or pending entry is absent.
            val valueType = fragment.toolItems?.get(fragment.pendingIndex)?.valueType ?: "0"
            fragment.toggleProgressDialog(true)
            val request = ToolRequest(
                deviceId = fragment.requireActivity().getAndroidDeviceId(),
                imageBefore = ImageInfo(
                    src = fragment.tool?.imageBefore?.src,
                    title = fragment.tool?.imageBefore?.title
                ),
                toolId = fragment.tool?.toolId ?: "",
                valueType = valueType,
                os = "android"
            )
            // Only failure hides the progress dialog here; success hands off to
            // onCorrectionSuccess.
            fragment.getResultViewModel()
                .requestCorrection(request)
                .onSuccess {
                    fragment.onCorrectionSuccess()
                }
                .onError(null) {
                    fragment.toggleProgressDialog(false)
                }
                .launchIn(fragment.lifecycleScope)
        } else {
            fragment.binding.actionButton.isEnabled = false
            fragment.binding.actionButton.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.colorGray
                )
            )
        }
    }
}
