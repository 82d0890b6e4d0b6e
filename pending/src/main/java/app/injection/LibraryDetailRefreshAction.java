package app.injection;

import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

import reflect.PropertyRef;

/**
 * A zero-argument callback that re-checks storage permission on the detail activity and always
 * returns Unit.
 */
public final class LibraryDetailRefreshAction extends LambdaBase implements Function0 {
   public final LibraryDetailActivity activity;

   public LibraryDetailRefreshAction(LibraryDetailActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // The delegated property array is fetched but not used; the call that matters is
      // checkStoragePermission.
      PropertyRef<Object>[] properties = LibraryDetailActivity.delegatedProperties;
      activity.checkStoragePermission();
      return Unit.INSTANCE;
   }
}
