/*
 * No-argument action that opens the tool detail screen for one list position and launches it for a
 * result through the fragment's launcher.
 */
package app.library;

import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.pager.ScreenUtils;

public final class DetailLaunchAction extends Lambda implements Function0 {
    public final LibraryFragment fragment;
    public final int position;

    public DetailLaunchAction(LibraryFragment fragment, int position) {
        super(0);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The position is saved on the fragment before the launch starts; requireContext then
        // throws if the fragment is detached.
        this.fragment.pendingPosition = position;
        ScreenUtils.launchForResult(this.fragment.activityResultLauncher, this.fragment.requireContext(), LibraryDetailActivity.class, new ToolBundleInitializer(this.fragment, this.position));
        return Unit.INSTANCE;
    }
}
