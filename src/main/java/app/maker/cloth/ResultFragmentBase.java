/*
 * Base for the Hilt-injected photo maker result fragment. It creates its FragmentComponentManager
 * lazily, once. It wraps the host context in a FragmentContextWrapper, which getContext and the
 * inflater hand out. On the first attach it injects through ResultFragmentInjector, and isInjected
 * keeps that to one time across both onAttach overloads. The default ViewModel factory is routed
 * through DefaultViewModelFactories.
 */
package app.maker.cloth;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.result.ToolResultFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ResultFragmentBase extends ToolResultFragment implements GeneratedComponentManager<Object> {
    public ResultFragmentBase() {
        super(com.lanvirix.photo.enhancer.R.layout.fragment_tool_photo_maker_result);
    }

    public volatile FragmentComponentManager                                 componentManager;
    public final Object                                 componentLock = new Object();
    public        boolean isInjected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean                                     disableGetContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets a set manager be seen without the lock.
        // The second check under componentLock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // Built only when absent, so the first wrapper and its flag are kept for the fragment's
        // life; a later attach does not replace them.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the wrapped context instead of the
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Only this overload checks the activity on reattach; onAttach(Context) reuses whatever
        // wrapper exists.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Reattaching must bring the same activity. If a wrapper exists and findActivity(wrapper)
        // differs, checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContextWrapper();
        // The flag limits injection to the first attach, whichever overload runs first.
        if (!isInjected) {
            isInjected = true;
            ((ResultFragmentInjector) generatedComponent()).injectToolResultPhotoMakerFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initializeContextWrapper();
        if (!isInjected) {
            isInjected = true;
            ((ResultFragmentInjector) generatedComponent()).injectToolResultPhotoMakerFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only when there is no underlying context and the fix flag is not disabled;
        // otherwise it returns the wrapper, building it if needed.
        if (super.getContext() == null && !disableGetContext)
            return null;

        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed to DefaultViewModelFactories rather than returned directly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
