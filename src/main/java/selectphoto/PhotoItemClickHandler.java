/*
 * Click callback that takes a list position and opens the tool screen for the photo at that index
 * in the captured list.
 */
package selectphoto;

import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import network.response.ImageInfo;

public final class PhotoItemClickHandler extends Lambda implements Function1 {
   public final SelectPhotoActivity activity;
   public final ArrayList<ImageInfo> photos;

   @Override
   public final Object invoke(Object position) {
      int index = ((Number) position).intValue();
      // A null list passes a null image instead of failing, while an index outside a non-null list
      // throws IndexOutOfBoundsException.
      SelectPhotoActivity.Companion.openTool(activity, null, photos != null ? photos.get(index) : null);
      return Unit.INSTANCE;
   }

   public PhotoItemClickHandler(SelectPhotoActivity activity, ArrayList<ImageInfo> photos) {
      super(1);
      this.activity = activity;
      this.photos = photos;
   }
}
