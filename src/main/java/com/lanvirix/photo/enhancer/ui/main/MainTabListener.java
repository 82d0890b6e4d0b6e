/*
 * Reacts to tab selection on the main screen. It marks the chosen tab's custom view as activated
 * and asks the activity to show an interstitial ad. When the library tab is picked, it also
 * restarts the library page and clears the activity's open-library-on-resume flag. All state it
 * needs is read through the MainActivity passed in.
 */
package com.lanvirix.photo.enhancer.ui.main;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.ads.UnitFunction;
import base.BaseFragment;

import app.library.LibraryTabFragment;

public final class MainTabListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored, so no ad is requested and no page reloads.
        if (tab != null) {
            int tabIndex = tab.getPosition();
            // The tab is looked up again by position in the binding's TabLayout; if that lookup or
            // its custom view is null, the activated state is simply skipped.
            TabLayout.Tab tabAt = activity.getBinding().tabLayout.getTabAt(tabIndex);
            View customView = tabAt != null ? tabAt.getCustomView() : null;
            if (customView != null) {
                customView.setActivated(true);
            }
            // An ad request is made on every selection of any tab, before the library check.
            activity.showInterstitialAd(UnitFunction.INSTANCE);
            // The library is reloaded each time it is selected, so that what was made since shows;
            // the pending flag is cleared even if that page is not a LibraryTabFragment.
            if (tabIndex == MainPagerAdapter.TabType.LIBRARY.ordinal()) {
                BaseFragment page = activity.getFragmentAt(tabIndex);
                // A null page or a page of another type yields null here, so no reload happens.
                LibraryTabFragment fragment = page instanceof LibraryTabFragment ? (LibraryTabFragment) page : null;
                if (fragment != null)
                    fragment.reloadFromStart();
                activity.setOpenLibraryOnResume(false);
            }
        }
    }

    /**
     * Left empty, so unselecting a tab runs no code here.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab neither reloads the library nor requests an ad.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

    public MainTabListener(MainActivity activity) {
        this.activity = activity;
    }
}
