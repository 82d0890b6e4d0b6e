/*
 * Gives the activity's ViewPager2 wrap-around paging and refreshes a page's preview on each
 * selection. The first and last pages act as copies: once scrolling settles on one of them, the
 * pager jumps without animation to the matching inner page. onPageSelected acts only after the
 * activity's start translation is done. It then works on the page stored in currentPosition, which
 * is the previously selected one, before storing the new position.
 */
package discover.effect

import androidx.viewpager2.widget.ViewPager2
import com.lanvirix.photo.enhancer.ui.discover.effect.DiscoverEffectActivity
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.animateSlider

class EffectPageChangeListener(
    private val activity: DiscoverEffectActivity,
    val pageCount: Int
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            val currentItem = activity.binding.viewPager.currentItem
            // With pageCount 5, settling on page 4 jumps to page 1 and settling on page 0 jumps to
            // page 3.
            if (currentItem == pageCount - 1) {
                activity.binding.viewPager.setCurrentItem(1, false)
            } else if (currentItem == 0) {
                activity.binding.viewPager.setCurrentItem(pageCount - 2, false)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Until startTranslationDone is true, currentPosition is not updated either.
        if (activity.startTranslationDone == true) {
            activity.startTranslationXAnimation(500)

            if (activity.currentPosition != -1) {
                // Tool fragments are looked up first; the style adapter is used only when there is
                // no tool adapter or tool fragment.
                val fragment = activity.toolAdapter?.fragments?.get(activity.currentPosition)
                    ?: activity.styleAdapter?.fragments?.get(activity.currentPosition)
                val fragmentEffect = fragment as? DiscoverEffectFragment
                // Only toolItem's fileType is checked, so style pages always take the image
                // branch.
                if (fragmentEffect?.toolItem?.fileType == "VIDEO") {
                    fragmentEffect?.player?.play()
                } else {
                    // The running slider animation is cancelled and both images are reset to unit
                    // scale at once, then the slider animation starts again.
                    fragmentEffect?.binding?.imgBeforeAfter?.let { beforeAfterView ->
                        beforeAfterView.animatorSet?.cancel()
                        beforeAfterView.beforeImageView?.animate()?.scaleX(1.0f)?.scaleY(1.0f)
                            ?.setDuration(0L)
                            ?.setStartDelay(0L)

                        beforeAfterView.afterImageView?.animate()?.scaleX(1.0f)?.scaleY(1.0f)
                            ?.setDuration(0L)
                            ?.setStartDelay(0L)

                        beforeAfterView.animateSlider()
                    }
                }
            }
            activity.currentPosition = position
        }
    }
}
