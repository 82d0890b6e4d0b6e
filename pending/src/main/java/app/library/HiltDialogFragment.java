package app.library;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import checks.StateChecks;

import com.lanvirix.photo.enhancer.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import flags.ContextChecks;

import fragment.BaseDialogFragment;

/**
 * Applies the same attach, context and inflater handling as HiltFragment, with injection moved
 * into injectOnce.
 */
public abstract class HiltDialogFragment extends BaseDialogFragment {
    public boolean hasBaseContext;
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public HiltDialogFragment() {
        super(R.layout.fragment_dialog_waiting_result);
        this.injected = false;
    }

    @Override
    public final void injectOnce() {
        // Both onAttach overloads call this, so the flag keeps injection to the first call.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            // The cast checks that this is the concrete dialog fragment.
            WaitingResultDialogFragment fragment = (WaitingResultDialogFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity fails here instead of keeping the old wrapper.
        StateChecks.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Returns null once detached, unless the get-context fix is disabled.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    /**
     * The first base context wins; later attaches reuse the same wrapper.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that resolves back to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
