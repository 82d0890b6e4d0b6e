/*
 * Kotlin Function0 that, when invoked, calls checkStoragePermission on the held
 * LibraryDetailActivity and returns Unit.
 */
package app.injection;

import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoragePermissionCheckLambda extends Lambda implements Function0 {
   public final LibraryDetailActivity activity;

   public StoragePermissionCheckLambda(LibraryDetailActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      activity.checkStoragePermission();
      return Unit.INSTANCE;
   }
}
