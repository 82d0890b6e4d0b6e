/*
 * Coroutine body run with a ToolsResponse: it appends the first tool's demo images to the
 * activity's demoImages list, then tells the photo RecyclerView adapter to redraw. invoke builds a
 * fresh instance through create, stores the response in it and runs invokeSuspend at once. The
 * body makes no suspending call, so it finishes in that single call.
 */
package selectphoto;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Tool;

import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import network.response.ToolsResponse;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

@DebugMetadata(
   c = "com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity$requestListPhotoDemos$1",
   f = "SelectPhotoActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadPhotoDemosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // create fills this from invoke's first argument, and invokeSuspend casts it to ToolsResponse.
   public Object response;
   public final SelectPhotoActivity activity;

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Rethrows if the resumed result is a failure; invoke passes Unit, so this normally
      // continues.
      ResultKt.throwOnFailure(result);
      ToolsResponse response = (ToolsResponse) this.response;
      ArrayList demoImages = this.activity.getDemoImages();
      List<Tool> data = response.getData();
      Tool tool;
      List images;
      // Only the first tool's demo images are used. Null or empty data, a null first tool or null images
      // fall back to an empty list.
      if (data == null || data.isEmpty() || (tool = data.get(0)) == null || (images = tool.getDemoImages()) == null) {
         images = CollectionsKt.emptyList();
      }
      // Items are appended rather than replaced, so running this twice adds the same images twice.
      demoImages.addAll(images);
      RecyclerView.Adapter adapter = this.activity.getBinding().recyclerViewPhoto.getAdapter();
      if (adapter != null) {
         // With no adapter set, the list still grows but nothing is redrawn.
         adapter.notifyDataSetChanged();
      }

      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      LoadPhotoDemosCoroutine coroutine = new LoadPhotoDemosCoroutine(this.activity, (Continuation) completion);
      coroutine.response = value;
      return (Continuation<Unit>) (Continuation) coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LoadPhotoDemosCoroutine) (Object) this.create((ToolsResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public LoadPhotoDemosCoroutine(SelectPhotoActivity activity, Continuation<? super LoadPhotoDemosCoroutine> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
   }
}
