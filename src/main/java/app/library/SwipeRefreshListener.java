/*
 * Connects the swipe gesture to LibraryFragment.loadTools; page is reset first, and
 * RequestDataCoroutine clears the list when page is 1, so the refreshed results replace the old
 * ones.
 */
package app.library;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LibraryFragment fragment;

    public SwipeRefreshListener(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the list from the first page.
        this.fragment.page = 1;
        this.fragment.loadTools();
    }
}
