/*
 * Dialog fragment base that gives Hilt a context bound to the fragment's component and injects
 * once. On attach, ensureContext builds a context wrapper around the host context a single time
 * and reads the context-fix flag. injectOnce then casts the lazily created component to the
 * injector and calls it at most once per instance. getContext hands out that wrapper, and
 * onGetLayoutInflater clones the inflater into a similar wrapper, so inflated views see the
 * fragment component.
 */
package app.paywall;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvirix.photo.enhancer.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends base.BaseDialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContextWrapper;

    /**
     * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
     * returning the wrapper after the fragment loses its host context.
     */
    public boolean contextFixEnabled;

    /**
     * Guards injectOnce so that repeated attaches do not inject twice.
     */
    public boolean injected = false;

    private void ensureContext() {
        // Built only once. Later attaches reuse the first wrapper, and onAttach(Activity) checks
        // that it still belongs to the same activity.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltFragment() {
        // Layout resource handed to the base dialog fragment.
        super(R.layout.fragment_dialog_limit);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContextWrapper;
        // A retained fragment re-attached to a new activity would still hold a wrapper for the old
        // one, and this check throws in that case. The first attach, with a null wrapper, always
        // passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the flag is false, this reports no context instead
        // of building a wrapper around null.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContext();
        return componentContextWrapper;
    }

    @Override
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The first call builds the component, which must implement
            // LimitDialogFragmentGeneratedInjector. The instance must also be a
            // LimitDialogFragment, or the next cast throws ClassCastException.
            LimitDialogFragmentGeneratedInjector injector = (LimitDialogFragmentGeneratedInjector) generatedComponent();
            LimitDialogFragment fragment = (LimitDialogFragment) this;
            injector.injectLimitDialogFragment();
        }
    }
}
