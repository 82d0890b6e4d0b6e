/*
 * Gives a dialog fragment Hilt injection and fixes its layout to fragment_dialog_saved through the
 * superclass constructor. The component manager is created on first request, and getContext() and
 * the layout inflater both go through a FragmentComponentManager context wrapper. Both onAttach
 * overloads build that wrapper before injecting through DialogInjector. All overrides are final.
 */
package app.dialog.result;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvirix.photo.enhancer.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseResultDialogFragment extends base.BaseDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field together with the second check under the lock means creation happens
        // once, even if several threads call this first.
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

    public BaseResultDialogFragment() {
        super(R.layout.fragment_dialog_saved);
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no context of its own and parentContextReady is
        // still false.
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
        LayoutInflater oGLI = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt wrapper, so views inflated with it get the wrapped
        // context rather than the plain one.
        return oGLI.cloneInContext(FragmentComponentManager.createContextWrapper(oGLI, this));
    }

    private void ensureContextWrapper() {
        if (hiltContext == null) {
            hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only with the first wrapper; later attaches reuse both values unchanged.
            parentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Reached from both onAttach overloads; the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((DialogInjector) generatedComponent()).injectResultDialogFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = hiltContext;
        // A repeat attach is accepted only when the existing wrapper's activity is the same
        // object. The first attach passes because the wrapper is still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
