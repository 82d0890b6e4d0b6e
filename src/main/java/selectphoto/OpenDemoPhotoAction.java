/*
 * Deferred action that holds an activity and a list position; when invoked, it opens the tool
 * screen for the demo image at that position, passing null as the middle argument.
 */
package selectphoto;

import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenDemoPhotoAction extends Lambda implements Function0 {
   public final SelectPhotoActivity activity;
   public final int position;

   @Override
   public final Object invoke() {
      SelectPhotoActivity.Companion.openTool(activity, null, activity.getDemoImages().get(this.position));
      return Unit.INSTANCE;
   }

   public OpenDemoPhotoAction(SelectPhotoActivity activity, int position) {
      super(0);
      this.activity = activity;
      this.position = position;
   }
}
