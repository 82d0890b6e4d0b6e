/*
 * A coroutine body bound to one PhotoSizeDialogFragment. invoke creates a fresh instance that
 * holds the response in result and runs it with Unit. invokeSuspend appends the response data to
 * the fragment's sizeItems as alternating category strings and size lists. It then resets the
 * adapter.
 */
package app.maker.cloth;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import network.response.PhotoSizesResponse;

import app.model.PhotoSize;
import app.photosize.PhotoSizeListAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Runs once per PhotoSizesResponse. It groups the sizes by category into the dialog's flat list,
 * then refreshes the adapter's filtered view.
 */
@DebugMetadata(c = "com.lanvirix.photo.enhancer.ui.tool.result.maker.PhotoSizeDialogFragment$requestDataPhotoSizes$1", f = "PhotoSizeDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class RequestPhotoSizesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoSizeDialogFragment fragment;
    public Object result;

    public RequestPhotoSizesLambda(PhotoSizeDialogFragment fragment, Continuation<? super RequestPhotoSizesLambda> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object result, @NotNull Continuation<?> continuation) {
        RequestPhotoSizesLambda function = new RequestPhotoSizesLambda(fragment, (Continuation) continuation);
        function.result = result;
        return (Continuation) function;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        return ((RequestPhotoSizesLambda) (Object) create((PhotoSizesResponse) response, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        // result must be a PhotoSizesResponse, and each data element is cast to PhotoSize in the
        // loop, so any other element type throws.
        Iterable response = ((PhotoSizesResponse) result).getData();
        // Null data leaves sizeItems and the adapter untouched.
        if (response != null) {
            PhotoSizeDialogFragment fragment = this.fragment;

            // Group the sizes by category, keeping the order in which categories appear
            LinkedHashMap map = new LinkedHashMap<>();
            for (Object item : response) {
                String category = ((PhotoSize) item).getCategory();
                Object group = map.get(category);
                if (group == null) {
                    group = new ArrayList<>();
                    map.put(category, group);
                }
                ((List) group).add(item);
            }

            // Each category header is followed by its group of sizes
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Entries are appended and sizeItems is not cleared here, so a second response
                // adds its headers and groups after the first.
                ArrayList list = fragment.sizeItems;
                String key = (String) entry.getKey();
                // LinkedHashMap accepts a null key, so sizes with a null category form one group.
                // That group's header is written as the empty string.
                if (key == null) {
                    key = "";
                }
                list.add(key);
                // For data A(x), B(y), C(x), sizeItems gains "x", [A, C], "y", [B].
                fragment.sizeItems.add(entry.getValue());
            }

            PhotoSizeListAdapter adapter = fragment.resultAdapter;
            if (adapter != null) {
                List<Object> filtered = adapter.items;
                // Rebuilds items from adapter.allItems, which drops any earlier filter, then
                // redraws.
                filtered.clear();
                filtered.addAll(adapter.allItems);
                adapter.notifyDataSetChanged();
            }
        }

        return Unit.INSTANCE;
    }
}
