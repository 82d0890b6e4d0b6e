/*
 * A short-lived confirmation dialog that stretches to the screen width, closes when its root view
 * is tapped, and also closes by itself after two seconds.
 */
package app.dialog.result

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.pager.ScreenUtils
import app.pager.setDebouncedClickListener
import com.lanvirix.photo.enhancer.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SavedDialogFragment : BaseResultDialogFragment() {
    override fun onStart() {
        super.onStart()
        val screenWidth = ScreenUtils.screenWidth(requireContext())
        // Only the window width is changed, to the full screen width, and the other window
        // attributes are kept.
        dialog?.window?.apply { attributes = attributes.apply { width = screenWidth } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ConstraintLayout>(R.id.viewRoot).setDebouncedClickListener { dismiss() }
        // Close automatically after two seconds
        lifecycleScope.launch { delay(2000); dismissAllowingStateLoss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return StyledDialog(requireContext()).apply {
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.requestFeature(Window.FEATURE_NO_TITLE)
                this@SavedDialogFragment.isCancelable = true
            }
        }
    }

    companion object
}
