/*
 * Zero-argument callback bound to a library option dialog. When invoked it reads the fragment's
 * current activity, launches SelectToolActivity from it with a PutPhotoEdit built from that same
 * activity, and returns Unit.
 */
package app.injection;

import androidx.fragment.app.FragmentActivity;

import app.pager.ScreenUtils;

import com.lanvirix.photo.enhancer.ui.create.tool.SelectToolActivity;
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity;
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryOptionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenSelectToolLambda extends Lambda implements Function0 {
   public final LibraryOptionDialogFragment fragment;

   public OpenSelectToolLambda(LibraryOptionDialogFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   /**
    * Opens the tool picker only when the host is LibraryDetailActivity; the dialog is closed
    * through dismiss either way.
    */
   @Override
   public final Object invoke() {
      FragmentActivity current = this.fragment.getActivity();
      // instanceof is false for null, so a fragment with no activity skips the launch and only
      // dismisses.
      boolean isDetail = current instanceof LibraryDetailActivity;
      LibraryDetailActivity activity = null;
      if (isDetail) {
         activity = (LibraryDetailActivity) current;
      }

      if (activity != null) {
         ScreenUtils.launchActivity(activity, SelectToolActivity.class, new PutPhotoEdit(activity));
      }

      this.fragment.dismiss();
      return Unit.INSTANCE;
   }
}
