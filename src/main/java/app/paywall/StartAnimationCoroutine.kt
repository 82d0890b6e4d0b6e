/*
 * If the paywall pager's current page is a PaywallPhotoFragment, plays its before/after animation
 * and runs LaunchNextPageAction when it ends; other pages do nothing.
 */
package app.paywall

import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.playSequenceAnimation

internal fun PaywallFragment.startAnimation() {
    (adapterPager.fragmentsByPosition[binding.viewPager.currentItem] as? PaywallPhotoFragment)?.let { photoFragment ->
        photoFragment.binding.imgBeforeAfter.playSequenceAnimation(onAnimationEnd = LaunchNextPageAction(photoFragment) as () -> Unit)
    }
}
