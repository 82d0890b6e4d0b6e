package com.lanvirix.photo.enhancer.ui.main;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import core.AdCallbacks;
import core.PageFragment;

import app.library.LibraryTabFragment;

/**
 * Reacts to tab selection on the main screen; only the selected callback has work, the other two
 * are empty.
 */
public final class MainTabListener implements TabLayout.d_2 {
    public final MainActivity activity;

    @Override
    public final void b(TabLayout.g_2 tab) {
        // A null tab is ignored entirely, so no ad is shown for it.
        if (tab != null) {
            int tabIndex = tab.d;
            // The tab is looked up again by index from the bound layout, which may return null.
            TabLayout.g_2 tabAt = activity.getBinding().tabLayout.j(tabIndex);
            View customView = tabAt != null ? tabAt.e : null;
            if (customView != null) {
                customView.setActivated(true);
            }
            // An interstitial is requested on every selection, before any library reload.
            activity.showInterstitialAd(AdCallbacks.DEFAULT);
            // The library is reloaded only when the pending flag is set, and the flag is cleared
            // even if that page is not a LibraryTabFragment.
            if (tabIndex == MainPagerAdapter.TabType.LIBRARY.ordinal() && activity.openLibraryOnResume) {
                PageFragment page = activity.getFragmentAt(tabIndex);
                LibraryTabFragment fragment = page instanceof LibraryTabFragment ? (LibraryTabFragment) page : null;
                if (fragment != null)
                    fragment.reloadFromStart();
                activity.openLibraryOnResume = false;
            }
        }
    }

    @Override
    public final void a() {

    }

    @Override
    public final void c() {

    }

    public MainTabListener(MainActivity activity) {
        this.activity = activity;
    }
}
