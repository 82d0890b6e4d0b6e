/*
 * Shows a dialog with a transparent background and no title that back presses and outside taps are
 * meant not to close, offering close or remove limits. Remove limits asks the hosting activity's
 * observer to start a purchase for the parent tool screen, tagged with the limit source, and then
 * dismisses. Close only dismisses.
 */
package app.paywall

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import app.pager.setDebouncedClickListener
import app.tool.coroutine.ToolPurchaseCallback
import app.ui.binding.FragmentDialogLimitBinding
import app.util.viewBinding
import com.lanvirix.photo.enhancer.ui.base.BaseActivity
import com.lanvirix.photo.enhancer.ui.paywall.PaywallLifecycleObserver
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment

class LimitDialogFragment : HiltFragment() {
    private val binding: FragmentDialogLimitBinding by viewBinding(FragmentDialogLimitBinding::bind)


    class LimitDialog(context: Context) : Dialog(context)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = LimitDialog(requireContext()).apply {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature has to run before the dialog gets its content view, or Android
            // throws; this runs while the dialog is still being built.
            requestFeature(Window.FEATURE_NO_TITLE)
            // This sets the fragment's own flag, not a window setting.
            this@LimitDialogFragment.isCancelable = false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnClose.setDebouncedClickListener { dismiss() }
        binding.btnRemoveLimits.setDebouncedClickListener {
            // Opens the paywall from the hosting tool screen, if there is one
            (parentFragment as? ToolCreateFragment)?.let { fragment ->
                (fragment.activity as? BaseActivity)?.observer?.requestPurchased(
                    fragment.requireContext(),
                    PaywallLifecycleObserver.Source.LIMIT.value,
                    ToolPurchaseCallback(fragment)
                )
            }
            // This runs even when no parent tool screen or base activity was found, so the dialog
            // still closes.
            dismiss()
        }
    }

    companion object
}
