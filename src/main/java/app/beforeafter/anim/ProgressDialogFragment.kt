/*
 * Shows a loading dialog that cannot be cancelled, inflating a progress layout, starting its
 * progress view and clearing the window's background and dim. The companion flag showing is shared
 * by every instance: show sets it and onDestroy clears it, so any show call in between does
 * nothing.
 */
package app.beforeafter.anim

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.widget.loading.ProgressView

class ProgressDialogFragment : DialogFragment() {
    companion object {
        // Guards against showing the dialog more than once at a time
        @Volatile
        var showing: Boolean = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val progressView: ProgressView = view.findViewById(R.id.progressView)
        progressView.show()
        val dialog: Dialog? = super.getDialog()
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            // Together these keep the dialog up against back presses and outside taps until code
            // dismisses it.
            isCancelable = false
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!showing) {
            // When this instance is already added, a fragment under the same tag is removed first;
            // that commit runs asynchronously.
            if (isAdded) {
                val findFragmentByTag = manager.findFragmentByTag(tag)
                if (findFragmentByTag != null) {
                    val transaction = manager.beginTransaction()
                    transaction.remove(findFragmentByTag)
                    transaction.commit()
                }
            }
            // Set before the attempt, so it also stays true when the fallback path adds the
            // fragment.
            showing = true
            try {
                super.show(manager, tag)
            } catch (ex: Exception) {
                val transaction: FragmentTransaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.custom_progress_dialog, container, false)
    }

    override fun onDestroy() {
        // Clearing only here keeps later show calls blocked until this fragment is destroyed.
        showing = false
        super.onDestroy()
    }
}
