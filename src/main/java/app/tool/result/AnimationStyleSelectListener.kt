package app.tool.result

import androidx.core.content.ContextCompat
import com.lanvirix.photo.enhancer.R

/**
 * A tap on an animation style: it becomes the style the animate button applies, and the button
 * is usable again.
 */
class AnimationStyleSelectListener(
    private val fragment: ToolCorrectionResultFragment
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // Set before the button is enabled, because AnimateButtonClick looks up the cached video
        // by this index.
        fragment.pendingIndex = index
        fragment.binding.btnAnimer.isEnabled = true
        fragment.binding.btnAnimer.setTextColor(
            ContextCompat.getColorStateList(fragment.requireContext(), R.color.selector_animate_button_text_color)
        )
    }
}
