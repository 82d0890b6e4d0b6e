/*
 * Function reference bound to a SelectPhotoActivity; when invoked, it asks the gallery launcher
 * for the permission needed to read photos and returns Unit.
 */
package selectphoto;

import android.os.Build;

import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExternalPhotoPermissionRequest extends FunctionReference implements Function0 {
   @Override
   public final Object invoke() {
      ((SelectPhotoActivity) this.receiver).getGalleryLauncher().launch(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
      return Unit.INSTANCE;
   }

   public ExternalPhotoPermissionRequest(Object receiver) {
      super(0, receiver, SelectPhotoActivity.class, "onRequestExternalPhoto", "onRequestExternalPhoto()V", 0);
   }
}
