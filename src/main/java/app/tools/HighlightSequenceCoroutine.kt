/*
 * Animates items 0 and 3 after one second, then items 1 and 2 six seconds later; cancelling its
 * coroutine stops it at either delay.
 */
package app.tools

import com.lanvirix.photo.enhancer.ui.discover.detail.DiscoverDetailActivity
import kotlinx.coroutines.delay

suspend fun highlightSequenceCoroutine(activity: DiscoverDetailActivity) {
    delay(1000L)
    DiscoverDetailActivity.startItemAnimation(activity, 0)
    DiscoverDetailActivity.startItemAnimation(activity, 3)

    delay(6000L)
    DiscoverDetailActivity.startItemAnimation(activity, 1)
    DiscoverDetailActivity.startItemAnimation(activity, 2)
}
