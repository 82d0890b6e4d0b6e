/*
 * Dialog that closes on a debounced tap on either its root view or its got-it button.
 */
package app.library

import android.os.Bundle
import android.view.View
import app.pager.setDebouncedClickListener
import app.ui.binding.FragmentDialogWaitingResultBinding
import app.util.viewBinding

class WaitingResultDialog : HiltDialogFragment() {

    /**
     * Bound from the fragment's view, so it is usable only from onViewCreated on.
     */
    private val binding by viewBinding(FragmentDialogWaitingResultBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tap anywhere on the root closes the dialog, not only the button.
        binding.viewRoot.setDebouncedClickListener {
            dismiss()
        }
        binding.btnGotIt.setDebouncedClickListener {
            dismiss()
        }
    }

    companion object
}
