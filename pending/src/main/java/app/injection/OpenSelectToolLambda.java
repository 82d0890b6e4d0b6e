package app.injection;

import androidx.fragment.app.FragmentActivity;

import app.pager.ScreenUtils;

import com.lanvirix.photo.enhancer.ui.create.tool.SelectToolActivity;
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity;
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryOptionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

public final class OpenSelectToolLambda extends LambdaBase implements Function0 {
   public final LibraryOptionDialogFragment fragment;

   public OpenSelectToolLambda(LibraryOptionDialogFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   /**
    * Opens the tool picker only when the host is LibraryDetailActivity; the dialog is closed
    * through n0 either way.
    */
   @Override
   public final Object invoke() {
      // Null or any other host leaves activity null, which skips the launch.
      FragmentActivity current = this.fragment.j();
      boolean isDetail = current instanceof LibraryDetailActivity;
      LibraryDetailActivity activity = null;
      if (isDetail) {
         activity = (LibraryDetailActivity) current;
      }

      if (activity != null) {
         ScreenUtils.launchActivity(activity, SelectToolActivity.class, new PutPhotoEdit(activity));
      }

      this.fragment.n0();
      return Unit.INSTANCE;
   }
}
