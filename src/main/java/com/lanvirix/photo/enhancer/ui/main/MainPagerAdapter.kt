/*
 * Supplies the two main tab fragments to the pager. TabType ordinals double as page positions, so
 * the enum order must match getCount, getItem and the tab items built in MainActivity.
 */
package com.lanvirix.photo.enhancer.ui.main

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import app.discover.DiscoverTabFragment
import app.library.LibraryTabFragment

class MainPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    enum class TabType {
        DISCOVER, LIBRARY
    }

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment {
        return when(position) {
            TabType.DISCOVER.ordinal -> DiscoverTabFragment.newInstance()
            TabType.LIBRARY.ordinal -> LibraryTabFragment.newInstance()
            else -> Fragment()
        }
    }
}
