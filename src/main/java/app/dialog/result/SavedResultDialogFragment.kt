/*
 * A choice dialog shown over a ToolResultFragment with three actions. The left button cancels the
 * result. Tapping the image turns off saveOnDismiss before closing. The right button asks the
 * parent to pick a photo.
 */
package app.dialog.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pager.setDebouncedClickListener
import com.lanvirix.photo.enhancer.R
import app.ui.binding.DialogChoiceBinding
import base.BaseDialogFragment

class SavedResultDialogFragment : BaseDialogFragment() {
    private lateinit var binding: DialogChoiceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChoiceBinding.bind(inflater.inflate(R.layout.fragment_reminder_saved_result_dialog, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            leftButton.setDebouncedClickListener { (parentFragment as? ToolResultFragment)?.cancelResult(); dismiss() }
            image.setDebouncedClickListener { (parentFragment as? ToolResultFragment)?.saveOnDismiss = false; dismiss() }
            // Unlike the other two actions, this one leaves the dialog open.
            rightButton.setDebouncedClickListener { (parentFragment as? ToolResultFragment)?.selectPhoto() }
        }
    }
}
