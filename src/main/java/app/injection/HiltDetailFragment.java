/*
 * Hilt base for a bottom-sheet dialog fragment that injects its subclass exactly once. Each
 * onAttach overload first builds a context wrapper from the host context, then calls injectOnce,
 * which casts the lazily built generated component to DetailFragmentInjector. getContext and the
 * layout inflater return wrapped contexts, so later callers see the wrapper rather than the raw
 * host context.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseBottomSheetDialogFragment;

import com.lanvirix.photo.enhancer.ui.library.detail.LibraryOptionDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltDetailFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public boolean disableGetContextFix;
   /**
    * Set before the injector runs, so a later onAttach does not inject a second time.
    */
   public boolean injected = false;
   /**
    * volatile so the unlocked first check in componentManager sees a fully built manager published
    * by another thread.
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
    * Works only while the wrapper is null; the get-context-fix flag is read from the same raw
    * context in that step.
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
      // The wrapper is built from the inflater itself, so views inflated through it get a wrapped
      // context instead of the plain one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // On first attach the wrapper is null and the check passes; after that it throws if the new
      // activity differs from the one the wrapper was built for.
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
      // Returns null only when there is no host context and the fix is not disabled; otherwise the
      // cached wrapper is returned.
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
         DetailFragmentInjector injector = (DetailFragmentInjector) this.generatedComponent();
         // This cast throws ClassCastException for any subclass other than
         // LibraryOptionDialogFragment.
         LibraryOptionDialogFragment fragment = (LibraryOptionDialogFragment) this;
         injector.inject();
      }
   }
}
