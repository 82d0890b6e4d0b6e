/*
 * Acts on the Boolean it receives from AnimateButtonClick. True sends a correction request for the
 * before image, using the template chosen at pendingIndex, and shows a progress dialog until an
 * error or success. On success the response goes to the fragment's onCorrectionSuccess. False
 * greys out the action button and disables it.
 */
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

    override fun invoke(enabled: Boolean) {
        if (enabled) {
            // A missing toolItems entry or a null valueType falls back to template "0".
            val valueType = fragment.toolItems?.get(fragment.pendingIndex)?.valueType ?: "0"
            fragment.toggleProgressDialog(true)
            val request = ToolRequest(
                deviceId = fragment.requireActivity().getAndroidDeviceId(),
                image = ImageInfo(
                    src = fragment.tool?.imageBefore?.src,
                    title = fragment.tool?.imageBefore?.title
                ),
                tool = fragment.tool?.toolId ?: "",
                templateId = valueType,
                platform = "android",
                sandbox = false
            )
            // Both error callbacks close the dialog, but the success path here does not close it.
            fragment.resultViewModel
                .requestCorrection(request)
                .onSuccess {
                    fragment.onCorrectionSuccess(it)
                }
                .onError({ fragment.toggleProgressDialog(false) }) {
                    fragment.toggleProgressDialog(false)
                }
                .launchIn(fragment.lifecycleScope)
        } else {
            // Disabling the button does not change its text colour, so colorGray is set
            // explicitly.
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
