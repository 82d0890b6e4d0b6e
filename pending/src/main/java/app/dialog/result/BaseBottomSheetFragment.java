package app.dialog.result;

import aa.h2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseBottomSheetFragment extends z2.f_2 {

    public ViewComponentManager.FragmentContextWrapper hiltContext;

    public boolean parentContextReady;

    public boolean injected = false;

    @Override
    public final Context m() {
        // Returns null only when the parent has no context and none was seen earlier. Otherwise
        // the caller always gets the same wrapper.
        if (super.m() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public final LayoutInflater L(
        Bundle bundle
    ) {
        LayoutInflater layoutInflater = super.L(bundle);
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    private void ensureContextWrapper() {
        // The wrapper is created once per instance; later calls keep the first one.
        if (hiltContext == null) {
            hiltContext = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            parentContextReady = pd.a_2.a(super.m());
        }
    }

    @Override
    public final void inject() {
        // Both E and F call this, so the flag makes injection run only once.
        if (!injected) {
            injected = true;
            ((FragmentInjector) c()).injectBottomSheetFragment();
        }
    }

    @Override
    public final void E(
        Activity activity
    ) {
        super.E(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.hiltContext;
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built on.
        h2_2.b(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        ensureContextWrapper();
        inject();
    }
}
