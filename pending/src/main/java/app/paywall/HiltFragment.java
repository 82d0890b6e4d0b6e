package app.paywall;

import aa.h2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvirix.photo.enhancer.R;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltFragment extends z2.l_2 {

    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;

    public boolean contextFixEnabled;

    public boolean injected = false;

    /**
     * Builds the wrapper once; later calls keep the first wrapper and the first flag value.
     */
    private void ensureContext() {
        if (componentContextWrapper == null) {
            Context context = super.m();
            componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            contextFixEnabled = pd.a_2.a(super.m());
        }
    }

    @Override
    public final LayoutInflater L(Bundle bundle) {
        LayoutInflater inflater = super.L(bundle);
        // Inflated views get a context tied to this fragment, so they can be injected from its
        // component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public HiltFragment() {
        super(R.layout.fragment_dialog_limit);
    }

    @Override
    public final void E(Activity activity) {
        super.E(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = componentContextWrapper;
        // A wrapper built for one activity must not be reused with another; a retained fragment
        // would fail here.
        h2_2.b(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        o0();
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        ensureContext();
        o0();
    }

    @Override
    public final Context m() {
        // Returns null before attachment unless the context fix is on; otherwise the wrapper is
        // created on demand.
        if (super.m() == null && !contextFixEnabled) {
            return null;
        }
        ensureContext();
        return componentContextWrapper;
    }

    @Override
    public final void o0() {
        // Injection happens once, even though both attach callbacks lead here.
        if (!injected) {
            injected = true;
            LimitDialogFragmentGeneratedInjector injector = (LimitDialogFragmentGeneratedInjector) c();
            LimitDialogFragment fragment = (LimitDialogFragment) this;
            injector.injectLimitDialogFragment();
        }
    }
}
