package com.lanvirix.photo.enhancer.ui.tool.result.maker;

import aa.h2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import maker.PhotoSizeDialogComponent;
import app.maker.cloth.PhotoSizeDialogFragment;

import pd.a_2;

import core.BaseFragment;

/**
 * Fragment base that wraps its context so Hilt can inject it, and injects once on attach.
 */
public abstract class HiltBaseFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hiltContext = false;
    public boolean injected = false;

    private void injectContextWrapper() {
        // The wrapper is built lazily and only once; hiltContext is captured alongside it from the
        // same base context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hiltContext = a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterByDefault = super.onGetLayoutInflater(bundle);
        // Inflation uses a wrapped context so views inflated by this fragment see the fragment's
        // context wrapper.
        return inflaterByDefault.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflaterByDefault, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if an existing wrapper belongs to a different activity, meaning the fragment was
        // reattached to a new host.
        h2_2.b(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        // The wrapper must exist before inject, since injection may rely on the fragment's
        // context.
        this.injectContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectContextWrapper();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only while unattached and no Hilt context was recorded; otherwise it always
        // returns the wrapper.
        if (super.getContext() != null || this.hiltContext) {
            this.injectContextWrapper();
            return this.contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to one run.
        if (!this.injected) {
            this.injected = true;
            PhotoSizeDialogComponent component = (PhotoSizeDialogComponent) this.generatedComponent();
            PhotoSizeDialogFragment fragment = (PhotoSizeDialogFragment) this;
            component.injectPhotoSizeDialog();
        }
    }
}
