/*
 * Base fragment that hosts a Hilt fragment component and shows the fragment_library layout. Both
 * onAttach overloads verify the host activity, wrap the base context once and inject members once
 * through the lazily built component. Injection casts this to LibraryFragment, so only that
 * subclass attaches without error. The same wrapped context backs getContext and the layout
 * inflater, and view models come from a Hilt factory layered over the default one.
 */
package app.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public boolean hasBaseContext;
    /**
     * Volatile for the double-checked locking in generatedComponent, so a fully built manager is
     * visible without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public ContextWrapper contextWrapper;

    public HiltFragment() {
        super(com.lanvirix.photo.enhancer.R.layout.fragment_library);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach because no wrapper exists yet; reattaching a retained
        // instance to a different activity throws IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before injecting, and both onAttach overloads check it, so members
            // are injected once even when both callbacks run.
            this.injected = true;
            ComponentInjector injector = (ComponentInjector) this.generatedComponent();
            // The cast checks that this is the concrete library fragment.
            LibraryFragment fragment = (LibraryFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ComponentInjector injector = (ComponentInjector) this.generatedComponent();
            // The cast checks that this is the concrete library fragment.
            LibraryFragment fragment = (LibraryFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is off; when the flag
        // is on, the cached wrapper outlives detachment.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates injected view models and hands the rest to the default factory
        // passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
