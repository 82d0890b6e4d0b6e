/*
 * Sizes the banner pager from screen width whenever the response has data, and installs the
 * adapter, page callback and indicators only when that list is non-empty.
 */
package app.discover

import g3.StylePagerAdapter
import app.pager.ScreenUtils
import network.response.DiscoveriesResponse

fun applyDiscoveries(fragment: DiscoverFragment, response: DiscoveriesResponse?) {
    if (response != null) {
        val styles = response.data
        if (styles != null) {
            // Integer math: a width of 1080 gives 7 * 1080 / 5 = 1512.
            val bannerHeight =
                7 * ScreenUtils.screenWidth(fragment.requireContext()) / 5
            fragment.binding.viewPager.layoutParams.height = bannerHeight
            if (styles.isNotEmpty()) {
                fragment.pagerAdapter = StylePagerAdapter(fragment, styles)
                with(fragment.binding.viewPager) {
                    adapter = fragment.pagerAdapter
                    // Opens at index 1 without animation, and swiping is turned off below.
                    setCurrentItem(1, false)
                    offscreenPageLimit = styles.size + 2
                    isUserInputEnabled = false
                    registerOnPageChangeCallback(InfinitePageChangeCallback(fragment, styles.size + 2))
                }
                fragment.binding.indicator.createIndicators(styles.size, 0)
            }
        }
    }
}
