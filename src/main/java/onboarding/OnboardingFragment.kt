/*
 * Shows one onboarding page built from an OnBoardingItem that travels in the fragment's arguments.
 * newInstance packs the item, and onViewCreated reads it back, sets the title and description, and
 * loads the after and before images into the before/after widget. Once the before image loads, a
 * delayed check asks the hosting activity to play the image animation, but only while the pager
 * shows the first page.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.ResultViewModelBase
import app.model.OnBoardingItem
import app.pager.applyGradient
import app.ui.binding.FragmentOnboardingBinding
import base.BaseFragment
import com.lanvirix.photo.enhancer.R
import app.util.viewBinding
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.loadImage
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.loadResourceImage
import com.lanvirix.photo.enhancer.ui.oboarding.OnboardingActivity
import kotlinx.coroutines.launch

class OnboardingFragment : BaseFragment(R.layout.fragment_onboarding) {
    val binding by viewBinding(ViewBinder)
    var item: OnBoardingItem? = null
    var animationStarted = false

    companion object {
        /**
         * The item goes in the arguments Bundle under "item", so the framework can restore it when
         * it recreates the fragment with the no-argument constructor.
         */
        fun newInstance(item: OnBoardingItem): OnboardingFragment {
            return OnboardingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("item", item)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when the arguments are missing, and the let below then skips all view
        // setup.
        item = arguments?.getParcelable("item")
        lifecycleScope.launch {
            item?.let {
                binding.tvTitle.text = getString(it.titleResource)
                binding.tvDescription.text = getString(it.descriptionResource)
                binding.tvTitle.applyGradient()
                binding.imgBeforeAfter.loadResourceImage(it.imageAfterResource)

                // Once the "before" image is loaded, start the animation if this is the first page
                binding.imgBeforeAfter.loadImage(it.imageBeforeResource) {
                    binding.imgBeforeAfter.postDelayed({
                        val activity = activity as? OnboardingActivity
                        // The pager is read when the 200 ms delay ends, so a page already swiped
                        // away from index 0 plays nothing. The safe cast gives null once the
                        // fragment is detached.
                        if (activity != null && activity.binding.viewPager.currentItem == 0) {
                            activity.playImageAnimation(1000L)
                        }
                    }, 200)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns null, so this fragment has no view model of its own.
     */
    override fun getViewModel(): ResultViewModelBase? {
        return null
    }

    object ViewBinder : (View) -> FragmentOnboardingBinding {
        override fun invoke(view: View): FragmentOnboardingBinding {
            return FragmentOnboardingBinding.bind(view)
        }
    }
}
