/*
 * Gives ToolCorrectionResultFragment a Hilt context wrapper, a lazily created component and a
 * single member injection. getContext and both onAttach overloads call ensureContextWrapper, which
 * wraps the base context on its first call. generatedComponent builds the component manager once
 * under a lock. Each onAttach casts that component to CorrectionResultInjector and injects, but
 * the injected flag lets only the first one do so. The inflater and the default view-model factory
 * are also routed through Hilt, so views and view models share the fragment's component.
 */
package app.tool.result;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.result.ToolResultFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * What Hilt generates for ToolCorrectionResultFragment: its layout, its component, its injection and its view
 * model factory.
 */
public abstract class Hilt_ToolCorrectionResultFragment extends ToolResultFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null before the first ensureContextWrapper call; afterwards it is what getContext returns in
     * place of the base context.
     */
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    /**
     * When true, getContext keeps handing out the wrapper after the base context becomes null.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Serves only the double-checked creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Set before the inject call and never cleared, so re-attaching does not inject again.
     */
    public boolean injected = false;

    public Hilt_ToolCorrectionResultFragment() {
        // Passes the fragment_tool_correction_result layout id to ToolResultFragment.
        super(com.lanvirix.photo.enhancer.R.layout.fragment_tool_correction_result);
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag still false (its value before any wrapper exists),
        // this returns null instead of wrapping nothing.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager is set. The inner check, made under the
        // lock, keeps a second thread from replacing the manager the first one built.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Created once; later calls reuse the first wrapper and its contextFixDisabled value.
        if (hiltContext == null) {
            // Reads super.getContext(), so this must run only after attach has supplied a base
            // context.
            hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
        Bundle bundle
    ) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a Hilt wrapper as its context, letting inflated views reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(
        Activity activity
    ) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.hiltContext;
        // The first attach passes because no wrapper exists yet. A later attach fails unless its
        // activity is the one the current wrapper was built on.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads reach this block; the flag ensures injection happens only once.
        if (!injected) {
            injected = true;
            ((CorrectionResultInjector) generatedComponent()).injectToolCorrectionResultFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No Preconditions check here. Only the Activity overload compares the new activity with
        // the existing wrapper.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CorrectionResultInjector) generatedComponent()).injectToolCorrectionResultFragment();
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited value through Hilt's factory rather than returning it directly.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
