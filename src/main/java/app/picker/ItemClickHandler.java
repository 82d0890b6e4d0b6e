package app.picker;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.dialog.result.ToolCutoutResultFragment;

/**
 * Kotlin function reference that binds a PhotoPickerFragment and handles a clicked list position.
 * Position 0 opens the image picker; any other position looks up a stored background Uri and
 * passes it to the parent fragment.
 */
public final class ItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public ItemClickHandler(Object receiver) {
        // Arity 1 with the bound receiver; the name and JVM signature describe the referenced
        // method for Kotlin's reflection and equality checks.
        super(1, receiver, PhotoPickerFragment.class, "eventItemClicked", "eventItemClicked(I)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int position = ((Number) value).intValue();
        PhotoPickerFragment receiver = (PhotoPickerFragment) this.receiver;
        if (position == 0) {
            // The first position opens the system picker limited to image MIME types.
            receiver.getImagePickerLauncher().launch("image/*");
        } else {
            // Other positions load the picked Uri into the parent fragment, only if the parent is
            // a ToolCutoutResultFragment; otherwise the click is ignored.
            Uri uri = receiver.getBackgroundList().get(position);
            // A missing Uri at that position ends the click with no effect.
            if (uri != null) {
                Fragment fragment = receiver.getParentFragment();
                ToolCutoutResultFragment cutoutFragment = null;
                if (fragment instanceof ToolCutoutResultFragment) {
                    cutoutFragment = (ToolCutoutResultFragment) fragment;
                }
                if (cutoutFragment != null) {
                    cutoutFragment.loadImageFromUri(uri);
                }
            }
        }
        // Function1 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
