package app.discover

import android.os.Bundle
import android.view.View
import base.BaseFragment

/**
 * This fragment only hosts a ToolFragment.
 */
class ToolListFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ToolFragment is placed every time the view is created.
        replace(DiscoverFragment())
    }

    companion object {
        fun newInstance() = ToolListFragment()
    }
}
