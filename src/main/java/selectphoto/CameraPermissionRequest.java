/*
 * Function reference bound to a SelectPhotoActivity; when invoked, it launches the activity's
 * permission launcher for the camera permission and returns Unit.
 */
package selectphoto;

import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraPermissionRequest extends FunctionReference implements Function0 {
   @Override
   public final Object invoke() {
      ((SelectPhotoActivity) this.receiver).getPermissionLauncher().launch("android.permission.CAMERA");
      return Unit.INSTANCE;
   }

   public CameraPermissionRequest(Object receiver) {
      super(0, receiver, SelectPhotoActivity.class, "onRequestCamera", "onRequestCamera()V", 0);
   }
}
