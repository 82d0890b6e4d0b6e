/*
 * Gives a bottom-sheet dialog fragment Hilt injection. On attach it builds a context wrapper tied
 * to the fragment, then injects the fragment through its component. The same wrapper is returned
 * from getContext() and used to clone the layout inflater, so views and lookups go through the
 * fragment's component. View models come from Hilt's fragment factory. Both onAttach overloads end
 * in the same wrapper-then-inject order, and the injected flag makes the injection happen once.
 */
package com.lanvirix.photo.enhancer.ui.tool.result.maker;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.maker.cloth.PhotoSizeFragmentInjector;
import app.maker.cloth.PhotoSizeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import base.BaseBottomSheetDialogFragment;

public abstract class HiltBaseFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or the first getContext() call made while attached, and kept
     * after that, even across detach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    private void injectContextWrapper() {
        // The wrapper is built lazily and only once; disableGetContextFix is captured alongside it from the
        // same base context.
        if (this.contextWrapper == null) {
            // The base context comes from super so that this class's own getContext() override
            // does not recurse.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterByDefault = super.onGetLayoutInflater(bundle);
        // The default inflater is cloned into a wrapper context, so views inflated for this
        // fragment resolve dependencies through it.
        return inflaterByDefault.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterByDefault, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if a later attach brings a different activity from the
        // one the wrapper was built on; on the first attach the wrapper is null, so the check
        // passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        // The wrapper must exist before injection, because injection looks up the component
        // through the fragment's attached state.
        this.injectContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The androidx Fragment's onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so both overloads can run on one attach. The inner call builds the wrapper and
        // injects, and these calls then find the wrapper set and injected true, so they do
        // nothing.
        this.injectContextWrapper();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and the fix flag is still false, so null is
        // returned. After detach with the fix disabled, the wrapper built earlier is returned
        // instead.
        if (super.getContext() != null || this.disableGetContextFix) {
            this.injectContextWrapper();
            return this.contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Only a PhotoSizeDialogFragment can extend this base, since the cast throws for any
            // other subclass, and the component must implement PhotoSizeFragmentInjector.
            PhotoSizeFragmentInjector component = (PhotoSizeFragmentInjector) this.generatedComponent();
            PhotoSizeDialogFragment fragment = (PhotoSizeDialogFragment) this;
            component.injectPhotoSizeFragment();
        }
    }

    /**
     * The fragment component, built from the host activity's one.
     */
    @Override
    public final Object generatedComponent() {
        // A new FragmentComponentManager is created on each call; inject() calls this only once
        // because of the injected flag.
        return new FragmentComponentManager(this).generatedComponent();
    }

    /**
     * View models come from the component, which gives them their repository.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
