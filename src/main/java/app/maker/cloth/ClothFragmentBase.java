/*
 * Base for a Hilt-injected fragment that inflates the cloth layout. It creates its
 * FragmentComponentManager lazily, once. It wraps the host context in a FragmentContextWrapper,
 * which getContext and the layout inflater then hand out. On its first attach it injects the
 * fragment through ClothFragmentInjector, and isInjected keeps that to one time across both
 * onAttach overloads.
 */
package app.maker.cloth;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseFragment;

public abstract class ClothFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ClothFragmentBase() {
        super(com.lanvirix.photo.enhancer.R.layout.fragment_cloth);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through DefaultViewModelFactories rather than returned as is.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager   componentManager;
    public final Object   componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because the field is volatile, a read outside the lock sees a
        // manager once one is set. The second check under componentLock stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean                                     disableGetContext;

    public final void initializeContextWrapper() {
        // Built only when absent, so later calls keep the first wrapper and the flag read with it,
        // even if a later attach brings another context.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the fragment's wrapped context instead
        // of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean isInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Only this overload checks that a reattach brings the same activity; onAttach(Context)
        // just reuses the existing wrapper.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A second attach must bring the same activity. The check fails if a wrapper exists and
        // findActivity(wrapper) differs.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContextWrapper();
        if (!isInjected) {
            isInjected = true;
            ((ClothFragmentInjector) generatedComponent()).injectClothFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initializeContextWrapper();
        if (!isInjected) {
            isInjected = true;
            ((ClothFragmentInjector) generatedComponent()).injectClothFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only when there is no underlying context and the fix flag is not disabled;
        // otherwise it returns the wrapper, building it if needed.
        if (super.getContext() == null && !disableGetContext) return null;
        initializeContextWrapper();
        return contextWrapper;
    }
}
