/*
 * Hilt base for a bottom-sheet dialog fragment, set up like HiltDetailFragment but injecting
 * through FragmentInjector. Attaching builds a context wrapper from the host context and then runs
 * a one-time injection via the lazily created generated component. getContext and
 * onGetLayoutInflater hand out wrapped contexts in place of the raw host one.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public boolean disableGetContextFix;
   /**
    * Flipped before injectFragment runs, so repeated attaches inject once.
    */
   public boolean injected = false;
   /**
    * volatile makes the double-checked locking in componentManager read a completely constructed
    * manager across threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   /**
    * Built once, on first use, from this fragment's host activity.
    */
   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * No-op once a wrapper exists; the first call also caches whether the get-context fix is
    * disabled.
    */
   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a wrapper derived from it, so inflated views receive the wrapped
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // The wrapper is null on first attach, so this passes; a later attach to a different
      // activity throws.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // A missing host context yields null unless the fix is disabled, in which case the cached
      // wrapper is still returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         // Throws ClassCastException unless this instance is a ConfirmDeleteFragment.
         ConfirmDeleteFragment fragment = (ConfirmDeleteFragment) this;
         injector.injectFragment();
      }
   }
}
