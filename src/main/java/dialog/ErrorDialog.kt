package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import base.BaseDialogFragment
import com.lanvirix.photo.enhancer.R

/**
 * Tells the user a tool did not finish its work: "Process" runs onRetry (the whole submission again), Cancel only closes.
 */
class ErrorDialog : BaseDialogFragment() {

    /** Runs when the user asks to try again. */
    var onRetry: () -> Unit = {}

    /**
     * Cancel has a null listener, so it only dismisses; onRetry is read when Process is tapped,
     * not when the dialog is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.common_error_msg)
            .setPositiveButton(R.string.process) { _, _ -> onRetry() }
            .setNegativeButton(R.string.cancel, null)
            .create()
}
