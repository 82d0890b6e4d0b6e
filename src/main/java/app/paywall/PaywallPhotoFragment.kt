/*
 * Shows one before/after paywall photo and, one second after the before image has loaded, asks the
 * parent paywall to move to the next page. The page index and the item come from the arguments
 * bundle that newInstance fills. The index is compared with the pager's current item, so only the
 * page being shown moves the pager on.
 */
package app.paywall

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import base.ResultViewModelBase
import app.model.PaywallPhotoItem
import app.util.viewBinding
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.databinding.FragmentPaywallPhotoBinding
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.loadImage
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.loadResourceImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaywallPhotoFragment : BaseFragment(R.layout.fragment_paywall_photo) {
    override fun getViewModel(): ResultViewModelBase? = null

    val binding by viewBinding(FragmentPaywallPhotoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an item argument nothing is loaded and no scroll is scheduled.
        arguments?.getParcelable<PaywallPhotoItem>("item")?.let {
            binding.imgBeforeAfter.run {
                loadResourceImage(it.imageAfterResource)
                loadImage(it.imageBeforeResource) {
                    // Runs in the fragment's lifecycle scope, so the delayed scroll is cancelled
                    // if the fragment is destroyed during the second of waiting.
                    lifecycleScope.launch {
                        delay(1000L)

                        // The index is the adapter position passed to newInstance, which uses the
                        // same numbering as the pager's currentItem.
                        val index = arguments?.getInt("index") ?: 0

                        // Let the paywall move on only while this page is the one shown
                        (parentFragment as? PaywallFragment)?.run {
                            if (index == binding.viewPager.currentItem) {
                                scrollToNextPage()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * The keys "index" and "item" must match the ones read in onViewCreated.
         */
        fun newInstance(index: Int, item: PaywallPhotoItem): PaywallPhotoFragment {
            val fragment = PaywallPhotoFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putParcelable("item", item)
            fragment.arguments = bundle
            return fragment
        }
    }
}
