package selectphoto;

import com.lanvirix.photo.enhancer.ui.create.photo.Hilt_SelectPhotoActivity;

import contextaware.Injectable;

/**
 * reloadPhotos only delegates to the activity's inject.
 */
public final class SelectPhotoCallback implements Injectable {
   public final Hilt_SelectPhotoActivity activity;

   public SelectPhotoCallback(Hilt_SelectPhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void reloadPhotos() {
      this.activity.inject();
   }
}
