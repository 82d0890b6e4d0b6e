/*
 * Adds Hilt injection to a bottom sheet dialog fragment. The FragmentComponentManager is built
 * lazily, and getContext() and onGetLayoutInflater() return contexts wrapped through it. Either
 * onAttach overload builds the context wrapper before running injection through FragmentInjector.
 * Every override here is final, so subclasses cannot reorder these steps.
 */
package app.dialog.result;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseBottomSheetFragment extends base.BaseBottomSheetDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the unlocked read avoids locking once the manager exists, and
        // the second check inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper hiltContext;

    public boolean parentContextReady;

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no context of its own, unless parentContextReady is
        // already true; otherwise it answers with the wrapper.
        if (super.getContext() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
        Bundle bundle
    ) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private void ensureContextWrapper() {
        if (hiltContext == null) {
            hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only together with the first wrapper. When it is true, getContext() keeps
            // returning the wrapper even while the fragment's own context is null.
            parentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this, so the flag makes injection run only once.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectBottomSheetFragment();
        }
    }

    @Override
    public final void onAttach(
        Activity activity
    ) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.hiltContext;
        // An existing wrapper must belong to the activity now attaching, or checkState throws with
        // this message. The first attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
