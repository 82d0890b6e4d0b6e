/*
 * Waits 500 ms, then animates the paywall pager one page past its current page.
 */
package app.paywall

import app.pager.animateToPage
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment
import kotlinx.coroutines.delay

internal suspend fun PaywallFragment.autoNextPage() {
    delay(500L)
    binding.viewPager.animateToPage(binding.viewPager.currentItem + 1)
}
