/*
 * Base fragment for the tool-creation layout that wires it into Hilt. It lazily builds one
 * FragmentComponentManager and injects the fragment through FragmentInjector on its first attach.
 * It also exposes a Hilt context wrapper through getContext and through the layout inflater.
 * Attaching creates the wrapper, so getContext and inflation see the wrapped context afterwards.
 */
package app.tool.coroutine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.lanvirix.photo.enhancer.R;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import base.ToolBaseFragment;

public abstract class HiltToolCreateFragment extends ToolBaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need from the base context and reused afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is created; when true, getContext goes on
     * returning the wrapper after the base context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Declared volatile so that the double-checked creation in generatedComponent hands other
     * threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that only the first attach injects.
     */
    public boolean componentInjected = false;

    public HiltToolCreateFragment() {
        super(R.layout.fragment_tool_create);
    }

    @Override
    public final Context getContext() {
        // With the flag false, a fragment that has no base context reports null instead of an old
        // wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock creates the manager at most once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that view models can be created through Hilt
        // from this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If an existing wrapper belongs to a different activity, the fragment is being attached
        // again elsewhere, and checkState then throws IllegalStateException.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The first attach through either overload injects, and later attaches skip injection.
        if (!this.componentInjected) {
            this.componentInjected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper so that views inflated through it receive
        // that wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
