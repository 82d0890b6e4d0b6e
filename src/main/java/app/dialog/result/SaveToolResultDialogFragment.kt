/*
 * A bottom sheet that finishes a save in one of two ways, by watching a rewarded ad or by going
 * through a purchase request. Each way looks up its host, which is either a LibraryDetailActivity
 * or a parent ToolResultFragment, and both act if both casts succeed. For the result fragment,
 * completion toggles blur for the background-blur tool and otherwise dismisses its dialog. For the
 * detail activity, completion runs the storage permission check. The sheet dismisses itself right
 * after starting either way, so the completions run on the host.
 */
package app.dialog.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pager.setDebouncedClickListener
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity
import com.lanvirix.photo.enhancer.ui.paywall.PaywallLifecycleObserver
import app.injection.StoragePermissionCheckAction
import app.injection.StoragePermissionCheckLambda
import app.ui.binding.PreviewBinding
import app.analytics.ToolType

class SaveToolResultDialogFragment : BaseBottomSheetFragment() {
    private lateinit var binding: PreviewBinding

    // Braces, or the next line's "override" would be read as the companion object's name.
    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here, and onViewCreated runs after onCreateView, so the lateinit
        // field is set before use.
        binding = PreviewBinding.bind(inflater.inflate(R.layout.fragment_save_tool_result_dialog, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            image.setDebouncedClickListener { dismiss() }
            innerFrame.setDebouncedClickListener {
                (activity as? LibraryDetailActivity)?.let { detailActivity ->
                    detailActivity.rewardedAds.showAd { StoragePermissionCheckLambda(detailActivity).invoke() }
                }
                (parentFragment as? ToolResultFragment)?.let { resultFragment ->
                    resultFragment.rewardedAds.showAd {
                        if (resultFragment.toolKey == ToolType.BACKGROUND_BLUR.key) resultFragment.toggleBlur() else resultFragment.dismissDialog()
                    }
                }
                dismiss()
            }
            footerFrame.setDebouncedClickListener {
                (parentFragment as? ToolResultFragment)?.let { resultFragment ->
                    resultFragment.paywallObserver
                        ?.requestPurchased(resultFragment.requireContext(), PaywallLifecycleObserver.Source.LIMIT.value) {
                            if (resultFragment.toolKey == ToolType.BACKGROUND_BLUR.key) {
                                resultFragment.toggleBlur()
                            } else {
                                resultFragment.dismissDialog()
                            }
                        }
                }
                (activity as? LibraryDetailActivity)?.observer?.requestPurchased(
                    activity as LibraryDetailActivity,
                    PaywallLifecycleObserver.Source.SAVEPHOTO.value,
                    { StoragePermissionCheckAction(activity as LibraryDetailActivity).invoke() }
                )
                dismiss()
            }
        }
    }
}
