/*
 * Shows a dialog with two buttons and an icon. The left button and the icon only close it. The
 * right button first triggers back navigation on the host activity, then closes it.
 */
package app.tool.coroutine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pager.setDebouncedClickListener
import base.BaseDialogFragment
import app.ui.binding.ButtonPairBinding
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment

class DetectFaceErrorDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: ButtonPairBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonPairBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.leftButton.setDebouncedClickListener { dismissDialog() }
        binding.iconImage.setDebouncedClickListener { dismissDialog() }
        // Back is pressed only when the parent is a ToolCreateFragment attached to an activity.
        // Otherwise the chain yields null and only the dismiss runs.
        binding.rightButton.setDebouncedClickListener {
            (parentFragment as? ToolCreateFragment)
                ?.activity
                ?.onBackPressedDispatcher
                ?.onBackPressed()
            dismissDialog()
        }
    }
}
