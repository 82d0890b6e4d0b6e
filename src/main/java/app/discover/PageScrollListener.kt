/*
 * Scroll listener that, once the list comes to rest, asks the fragment to play tutorials around
 * the first visible row.
 */
package app.discover

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: DiscoverFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The first visible index is used below.
            val firstVisible = layoutManager.findFirstVisibleItemPosition()

            // Requires index 1 or above and inside items. For example, first visible 3 plays
            // positions 4, 3, 2 and 1, so the indexes passed can reach items.size or drop to -1.
            if (firstVisible >= 1 && firstVisible < fragment.items.size) {
                DiscoverFragment.playTutorialAt(fragment, firstVisible + 1)
                DiscoverFragment.playTutorialAt(fragment, firstVisible)
                DiscoverFragment.playTutorialAt(fragment, firstVisible - 1)
                DiscoverFragment.playTutorialAt(fragment, firstVisible - 2)
            }
        }
    }
}
