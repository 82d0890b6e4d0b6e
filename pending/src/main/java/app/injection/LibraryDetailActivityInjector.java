package app.injection;

import com.lanvirix.photo.enhancer.ui.library.detail.Hilt_LibraryDetailActivity;

import context.ContextReadyListener;

/**
 * Defers injection until the activity reports its context is ready, so inject does not run before
 * that.
 */
public final class LibraryDetailActivityInjector implements ContextReadyListener {
   public final Hilt_LibraryDetailActivity activity;

   public LibraryDetailActivityInjector(Hilt_LibraryDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextReady() {
      activity.inject();
   }
}
