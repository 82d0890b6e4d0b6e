package app.dialog.result;

import aa.h2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvirix.photo.enhancer.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseResultDialogFragment extends z2.l_2 {

    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public boolean parentContextReady;
    public boolean injected = false;

    public BaseResultDialogFragment() {
        super(R.layout.fragment_dialog_saved);
    }

    @Override
    public final Context m() {
        // Returns null only when the parent has no context and none was seen earlier. Otherwise
        // the caller always gets the same wrapper.
        if (super.m() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public final LayoutInflater L(
        Bundle bundle
    ) {
        LayoutInflater oGLI = super.L(bundle);
        return oGLI.cloneInContext(new ViewComponentManager.FragmentContextWrapper(oGLI, this));
    }

    private void ensureContextWrapper() {
        // Built once; parentContextReady is taken from the parent context at that same moment.
        if (hiltContext == null) {
            hiltContext = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            parentContextReady = pd.a_2.a(super.m());
        }
    }

    @Override
    public final void inject() {
        // Reached from both E and F; the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((DialogInjector) c()).injectResultDialogFragment();
        }
    }

    @Override
    public final void E(Activity activity) {
        super.E(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = hiltContext;
        // Re-attaching to a different activity fails this check, because the wrapper stays bound
        // to the first one.
        h2_2.b(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        ensureContextWrapper();
        inject();
    }
}
