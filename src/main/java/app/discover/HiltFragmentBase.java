/*
 * A Hilt base fragment that creates its component lazily, injects itself through FragmentInjector
 * once, and hands out a context wrapped for this fragment. Both onAttach overloads call
 * ensureContext before the first injection, so the wrapper exists by the time inject runs.
 * getContext and onGetLayoutInflater both return the wrapper, or an inflater cloned onto it,
 * instead of the host context. The view-model factory is Hilt's fragment factory built around the
 * default one.
 */
package app.discover;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the discover fragment: creates its component, injects it once and wraps its
 * context.
 */
public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Locked only while componentManager is first created.
   */
  public final Object componentLock = new Object();

  /**
   * Set before inject runs, so a second onAttach call, from either overload, skips injection.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper fragmentContext;

  /**
   * Set from isFragmentGetContextFixDisabled; while true, getContext returns the wrapper even once
   * the host context is null.
   */
  public boolean hasHostContext;

  public HiltFragmentBase() {
    // The fragment_discover layout id is handed to BaseFragment.
    super(com.lanvirix.photo.enhancer.R.layout.fragment_discover);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = fragmentContext;
    // An attach to a different activity than the one the existing wrapper holds fails this state
    // check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment receive the wrapped context rather than the host's.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the common path reads the volatile field without taking
    // componentLock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host context is null and hasHostContext is false.
    if (super.getContext() == null && !hasHostContext) {
      return null;
    }
    ensureContext();
    return fragmentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the wrapped context on first use.
  public final void ensureContext() {
    if (fragmentContext == null) {
      // Runs once; later calls keep the first wrapper even if the host context changes.
      fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
