/*
 * Tab host that creates a LibraryFragment when its view is created. It can scroll that fragment
 * back to the top and reload from page 1.
 */
package app.library

import android.os.Bundle
import android.view.View
import base.BaseFragment

class LibraryTabFragment : BaseFragment() {
    private var libraryFragment: LibraryFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new LibraryFragment is created each time the view is created.
        libraryFragment = LibraryFragment()
        attachContent(libraryFragment!!)
    }

    /**
     * Before onViewCreated the reference is null, so this does nothing.
     */
    fun reloadFromStart() {
        libraryFragment?.let {
            it.updateProIcon()
            it.binding.recyclerViewTool.scrollToPosition(0)
            it.page = 1
            it.loadTools()
        }
    }

    fun getLibraryFragment(): LibraryFragment? = libraryFragment

    companion object {
        fun newInstance() = LibraryTabFragment()
    }
}
