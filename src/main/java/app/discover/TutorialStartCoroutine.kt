/*
 * Waits one second, then plays the tutorial only if the pager is still on that page.
 */
package app.discover

import kotlinx.coroutines.delay

suspend fun startTutorialAfterDelay(position: Int, fragment: DiscoverFragment) {
    delay(1000)
    if (position == fragment.binding
            .viewPager.currentItem
    ) {
        DiscoverFragment.playTutorial(fragment)
    }
}
