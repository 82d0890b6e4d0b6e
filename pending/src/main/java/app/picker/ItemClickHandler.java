package app.picker;

import android.net.Uri;

import androidx.fragment.app.t;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.x_2;

import app.dialog.result.ToolResultFragment2;

/**
 * Click callback bound to PhotoPickerFragment.eventItemClicked with a single int position
 * argument.
 */
public final class ItemClickHandler extends x_2 implements Function1 {
    public ItemClickHandler(Object obj) {
        super(1, obj, PhotoPickerFragment.class, "eventItemClicked", "eventItemClicked(I)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        PhotoPickerFragment receiver = (PhotoPickerFragment) this.t_2;
        // Position 0 is the "pick image" entry; it opens the picker filtered to images.
        if (intValue == 0) {
            receiver.pickImageLauncher.a("image/*");
        } else {
            // Other positions load the picked Uri into the parent fragment, only if the parent is
            // a ToolResultFragment2; otherwise the click is ignored.
            Uri uri = (Uri) receiver.pickedUris.get(intValue);
            if (uri != null) {
                t fragment = receiver.N;
                ToolResultFragment2 toolResultFragment2 = null;
                if (fragment instanceof ToolResultFragment2) {
                    toolResultFragment2 = (ToolResultFragment2) fragment;
                }
                if (toolResultFragment2 != null) {
                    toolResultFragment2.loadImageFromUri(uri);
                }
            }
        }
        return Unit.a;
    }
}
