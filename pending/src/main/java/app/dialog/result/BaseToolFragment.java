package app.dialog.result;

import aa.h2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseToolFragment extends ToolResultFragment implements ud.b_2 {
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public boolean parentContextReady;
    /**
     * Volatile so the double-checked creation in c() publishes a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object lock = new Object();
    public boolean injected = false;

    public BaseToolFragment() {
        super(com.lanvirix.photo.enhancer.R.layout.fragment_tool_result);
    }

    @Override
    public final Context m() {
        if (super.m() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public final Object c() {
        // Checked again under the lock so two threads cannot each create a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    public final void ensureContextWrapper() {
        // Created once; later calls reuse the first wrapper and its parentContextReady value.
        if (hiltContext == null) {
            hiltContext = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            parentContextReady = pd.a_2.a(super.m());
        }
    }

    @Override
    public final LayoutInflater L(
        Bundle bundle
    ) {
        LayoutInflater layoutInflater = super.L(bundle);
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void E(
        Activity activity
    ) {
        V = true;
        ViewComponentManager.FragmentContextWrapper wrapper = this.hiltContext;
        // Fails if the fragment is attached to a different activity than the one its wrapper was
        // built on.
        h2_2.b(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // E and F both reach this block; the flag ensures injection happens only once.
        if (!injected) {
            injected = true;
            ((ToolResultInjector) c()).injectToolResultFragment();
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ToolResultInjector) c()).injectToolResultFragment();
        }
    }


    @Override
    public final r0_2.b_2 e() {
        // Passes the inherited value through rd.a_2.a rather than returning it directly.
        return rd.a_2.a(this, super.e());
    }
}
