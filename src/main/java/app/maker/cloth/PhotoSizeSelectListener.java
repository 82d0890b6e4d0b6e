/*
 * Handles a pick from the print size popup. The boxed index selects an entry of sizes. A new
 * choice updates the fragment's title, pendingIndex and printMode and reapplies the tool; the
 * popup is then dismissed.
 */
package app.maker.cloth;

import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PhotoSizeSelectListener extends Lambda implements Function1 {
    public final PhotoSizeType[]                 sizes;
    public final PopupWindow                   popup;
    public final ToolResultPhotoMakerFragment fragment;

    public PhotoSizeSelectListener(PhotoSizeType[] sizes, ToolResultPhotoMakerFragment fragment, PopupWindow popup) {
        super(1);

        this.sizes = sizes;
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public final Object invoke(Object value) {

        // The argument must be a Number. Its int value indexes sizes, so any value outside 0 to
        // sizes.length minus 1 throws.
        this.invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(int i) {

        PhotoSizeType mode = sizes[i];
        // Picking the current mode changes nothing and only dismisses the popup.
        if (mode != fragment.printMode) {
            fragment.getBinding().printModeTitle.setText(sizes[i].getTitle());

            fragment.pendingIndex = i;
            fragment.printMode = sizes[i];
            fragment.applyToolPhotoMaker();
        }

        popup.dismiss();
    }
}
