package app.discover

import android.os.Bundle
import android.view.View
import base.BaseFragment

/**
 * This fragment only hosts a DiscoverFragment.
 */
class DiscoverTabFragment : BaseFragment() {

    /**
     * savedInstanceState is not read, and recreation places a new DiscoverFragment too.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The DiscoverFragment is placed every time the view is created.
        replace(DiscoverFragment())
    }

    companion object {
        fun newInstance() = DiscoverTabFragment()
    }
}
