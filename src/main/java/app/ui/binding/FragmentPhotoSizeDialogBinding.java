/*
 * Maps fragment_photo_size_dialog to a LinearLayout root with a search field, a back image and a
 * RecyclerView. The one-argument inflate passes a null parent and no attachment to the
 * three-argument form, which inflates, attaches only on request and calls bind. bind checks the
 * three ids in field order and either returns the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;

/**
 * Binding of fragment_photo_size_dialog: the searchable list of photo sizes grouped by category.
 */
public final class FragmentPhotoSizeDialogBinding implements ViewBinding {
    /**
     * Private; callers reach the root through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editSearchPhotoSize;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView recyclerViewPhotoSize;

    private FragmentPhotoSizeDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearchPhotoSize, @NonNull ImageView imgBack, @NonNull RecyclerView recyclerViewPhotoSize) {
        this.rootView = rootView;
        this.editSearchPhotoSize = editSearchPhotoSize;
        this.imgBack = imgBack;
        this.recyclerViewPhotoSize = recyclerViewPhotoSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoSizeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only contributes layout params here. When attachToParent is true it must be
        // non-null, because addView is called on it below.
        View root = inflater.inflate(R.layout.fragment_photo_size_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoSizeDialogBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was null. For
        // example, if only recyclerViewPhotoSize is missing, the message is built from
        // R.id.recyclerViewPhotoSize.
        int id;
        // Breaking out of this block skips the return and reaches the throw.
        missingId: {
            id = R.id.editSearchPhotoSize;
            EditText editSearchPhotoSize = ViewBindings.findChildViewById(rootView, id);
            if (editSearchPhotoSize == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.recyclerViewPhotoSize;
            RecyclerView recyclerViewPhotoSize = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPhotoSize == null) {
                break missingId;
            }
            // Requires the root to be a LinearLayout, matching getRoot's return type.
            return new FragmentPhotoSizeDialogBinding((LinearLayout) rootView, editSearchPhotoSize, imgBack, recyclerViewPhotoSize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
