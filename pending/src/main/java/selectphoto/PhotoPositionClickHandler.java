package selectphoto;

import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;

import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoPositionClickHandler extends LambdaBase implements Function1 {
   public final SelectPhotoActivity activity;

   @Override
   public final Object invoke(Object position) {
      int index = ((Number) position).intValue();
      SelectPhotoActivity activity = this.activity;
      // Opening is deferred through runAction; the index is looked up in demoImages only when the
      // action runs.
      activity.runAction(new ReloadPhotoAction(activity, index));
      return Unit.INSTANCE;
   }

   public PhotoPositionClickHandler(SelectPhotoActivity activity) {
      super(1);
      this.activity = activity;
   }
}
