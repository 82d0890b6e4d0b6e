/*
 * When a context becomes available, it starts injection on the activity given at construction, and
 * the Context it receives goes unused.
 */
package selectphoto;

import android.content.Context;

import com.lanvirix.photo.enhancer.ui.create.photo.Hilt_SelectPhotoActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * onContextAvailable only delegates to the activity's inject.
 */
public final class SelectPhotoCallback implements OnContextAvailableListener {
   public final Hilt_SelectPhotoActivity activity;

   public SelectPhotoCallback(Hilt_SelectPhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
