package tutorial

import app.discover.DiscoverFragment
import g3.DiscoverTutorialFragment

/**
 * Runs when a showcase page's zoom animation ends: the Discover screen hosting the page moves on
 * to the next page.
 */
class ZoomCompletion(private val fragment: DiscoverTutorialFragment) : () -> Unit {
    /**
     * Does nothing when there is no parent, or the parent is not a DiscoverFragment.
     */
    override fun invoke() {
        (fragment.parentFragment as? DiscoverFragment)?.let { DiscoverFragment.autoNextPage(it) }
    }
}
