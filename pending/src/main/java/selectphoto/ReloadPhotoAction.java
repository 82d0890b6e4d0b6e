package selectphoto;

import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;

import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import network.response.ImageInfo;

public final class ReloadPhotoAction extends LambdaBase implements Function0 {
   public final SelectPhotoActivity activity;
   public final int position;

   @Override
   public final Object invoke() {
      SelectPhotoActivity activity = this.activity;
      // position is read against demoImages when invoke runs, so it must still be in range then,
      // or get throws IndexOutOfBoundsException.
      SelectPhotoActivity.openTool(activity, null, (ImageInfo) activity.demoImages.get(this.position), 1);
      return Unit.INSTANCE;
   }

   public ReloadPhotoAction(SelectPhotoActivity activity, int position) {
      super(0);
      this.activity = activity;
      this.position = position;
   }
}
