/*
 * Base for a Hilt-injected bottom sheet dialog fragment. It wraps the host context once and hands
 * that wrapper out through getContext and the layout inflater. On its first attach it injects the
 * fragment through BaseFragmentInjector, and the injected flag guards this.
 */
package app.maker.cloth;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import base.BaseBottomSheetDialogFragment;

public abstract class HiltFragmentBase extends BaseBottomSheetDialogFragment {
    public HiltFragmentBase() {
    }

    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;

    private void initializeContextWrapper() {
        // Built only when absent, so the wrapper and the flag stay those read at the first call.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see the fragment's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails when a wrapper already exists and findActivity(wrapper) is not this activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initializeContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Gives null only when there is no underlying context and the fix flag is not disabled;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !disableGetContext) return null;

        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this; the flag limits injection to the first call.
        if (!injected) {
            injected = true;
            ((BaseFragmentInjector) generatedComponent()).injectClothingDialogFragment();
        }
    }

    /**
     * The fragment component, built from the host activity's one.
     */
    public final Object generatedComponent() {
        // A new FragmentComponentManager is made on each call, unlike the cached, locked manager
        // of the other bases here; inject calls this only once per instance.
        return new FragmentComponentManager(this).generatedComponent();
    }
}
