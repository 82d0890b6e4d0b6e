/*
 * Base dialog that hosts a Hilt fragment component and shows the fragment_dialog_waiting_result
 * layout. Each onAttach overload checks the host activity, wraps the base context once, and then
 * injects members once through a component that generatedComponent builds lazily under a lock.
 * getContext and onGetLayoutInflater both expose component-aware wrappers, so code and inflated
 * views resolve from the same component. Injection casts this to WaitingResultDialog, so any other
 * subclass fails with ClassCastException on attach.
 */
package app.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import com.lanvirix.photo.enhancer.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import base.BaseDialogFragment;

public abstract class HiltDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Set from the get-context fix flag: when the fix is disabled, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean hasBaseContext;
    /**
     * Keeps injection to one run per instance, even if both onAttach overloads run for a single
     * attach.
     */
    public boolean injected;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltDialogFragment() {
        super(R.layout.fragment_dialog_waiting_result);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Built once, on first use, from this dialog's host activity.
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
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement FragmentInjector; the flag is set beforehand, so a
            // reentrant call does not inject again.
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            // The cast checks that this is the concrete dialog fragment.
            WaitingResultDialog fragment = (WaitingResultDialog) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes because no wrapper exists yet; a later attach to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is off; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog get the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
