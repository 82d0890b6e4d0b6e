package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import common.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import flags.FragmentContextFlags;

public abstract class HiltFragment extends BaseFragment {
   public ViewComponentManager$FragmentContextWrapper contextWrapper;
   public boolean hasHiltComponent;
   public boolean injected = false;

   /**
    * Creates the wrapper once and reads the flag at that same moment; later calls keep both, even
    * if the base context changes.
    */
   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
         this.hasHiltComponent = FragmentContextFlags.isFixDisabled(super.getContext());
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Each inflater gets a fresh wrapper around the inflater itself, so views inflated here see
      // the fragment's wrapped context.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
      // A second attach is allowed only for the same activity; a different one fails here before
      // the wrapper is reused.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Runs after the wrapper exists, so injection can already see the wrapped context.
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
      // With no base context and the flag unset, returns null rather than building a wrapper
      // around a null context.
      if (super.getContext() == null && !this.hasHiltComponent) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final void injectOnce() {
      // The flag is set before injecting, so a re-entrant or repeated attach never injects twice.
      if (!this.injected) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         InjectedFragment fragment = (InjectedFragment) this;
         injector.injectFragment();
      }
   }
}
