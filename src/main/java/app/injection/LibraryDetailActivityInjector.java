/*
 * Context-available listener that injects the held activity by calling its inject method whenever
 * the callback fires.
 */
package app.injection;

import android.content.Context;

import com.lanvirix.photo.enhancer.ui.library.detail.Hilt_LibraryDetailActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LibraryDetailActivityInjector implements OnContextAvailableListener {
   public final Hilt_LibraryDetailActivity activity;

   public LibraryDetailActivityInjector(Hilt_LibraryDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // The context passed in is not used.
      activity.inject();
   }
}
