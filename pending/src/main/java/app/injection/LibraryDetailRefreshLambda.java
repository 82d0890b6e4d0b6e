package app.injection;

import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

import reflect.PropertyRef;

/**
 * A zero-argument callback that re-runs the storage permission check on the detail activity; the
 * return value is always Unit.
 */
public final class LibraryDetailRefreshLambda extends LambdaBase implements Function0 {
   public final LibraryDetailActivity activity;

   public LibraryDetailRefreshLambda(LibraryDetailActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // The property table is read but not used; only the permission check has an effect.
      PropertyRef<Object>[] properties = LibraryDetailActivity.delegatedProperties;
      activity.checkStoragePermission();
      return Unit.INSTANCE;
   }
}
