package app.picker;

import aa.h2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Wraps the host context in a Hilt fragment wrapper and injects once on first attach.
 */
public abstract class HiltFragment extends z2.f_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextAvailable;
    public boolean injected = false;

    public HiltFragment() {
    }

    /**
     * Created lazily and kept once set, so every later call returns the same wrapper.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.m(), this);
            this.contextAvailable = pd.a_2.a(super.m());
        }
    }

    @Override // z2.f_2
    public final void E(Activity activity) {
        boolean sameContext = true;
        super.E(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // Reattaching to a different Activity fails the check; the wrapper is bound to the first
        // Activity.
        if (wrapper != null && dagger.hilt.android.internal.managers.f_2.b(wrapper) != activity) {
            sameContext = false;
        }
        h2_2.b(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        p0();
    }

    @Override // z2.f_2
    public final void F(Context context) {
        super.F(context);
        ensureContextWrapper();
        p0();
    }

    @Override // z2.f_2
    public final LayoutInflater L(Bundle bundle) {
        LayoutInflater inflater = super.L(bundle);
        // Inflated views get the wrapper context, so they can reach the fragment's injection
        // scope.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override // z2.f_2
    public final Context m() {
        if (super.m() == null && !this.contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // z2.f_2
    public final void p0() {
        // The flag keeps injection to one run, even though both attach paths call this.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) c();
            // Injection is only valid for the picker fragment.
            PhotoPickerFragment fragment = (PhotoPickerFragment) this;
            injector.injectFragment();
        }
    }
}
