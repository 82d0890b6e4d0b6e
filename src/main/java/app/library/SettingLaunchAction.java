/*
 * No-argument action that opens the settings screen, with no extras, from the library fragment's
 * host activity.
 */
package app.library;

import androidx.fragment.app.FragmentActivity;

import com.lanvirix.photo.enhancer.ui.setting.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.pager.ScreenUtils;

public final class SettingLaunchAction extends Lambda implements Function0 {
    public final LibraryFragment fragment;

    public SettingLaunchAction(LibraryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so in that case the action does nothing instead of
        // failing.
        if (activity != null) {
            ScreenUtils.launch(activity, SettingActivity.class, NoIntentExtras.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
