package selectphoto;

import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoPositionClickHandler extends Lambda implements Function1 {
   public final SelectPhotoActivity activity;

   @Override
   public final Object invoke(Object position) {
      int index = ((Number) position).intValue();
      // Opening is deferred through showInterstitialAd; the index is looked up in demoImages only when the
      // action runs.
      activity.showInterstitialAd(new OpenDemoPhotoAction(activity, index));
      return Unit.INSTANCE;
   }

   public PhotoPositionClickHandler(SelectPhotoActivity activity) {
      super(1);
      this.activity = activity;
   }
}
