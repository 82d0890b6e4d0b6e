/*
 * Inflates or binds item_photo_size_detail_child, a LinearLayout root with an image and three text
 * views. Both inflate overloads go through bind. bind checks the children in the order imgDetail,
 * tvDescription, tvName, tvSize and stops at the first one absent. It then throws with that id's
 * resource name, so only one missing view is reported even when several are gone.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;

/**
 * Binding of item_photo_size_detail_child: one photo size with its name, description and size.
 */
public final class ItemPhotoSizeDetailChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDetail;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    private ItemPhotoSizeDetailChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDetail, @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.imgDetail = imgDetail;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoSizeDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoSizeDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the view is added to the parent only when attachToParent
        // is true; a null parent then throws in addView.
        View root = inflater.inflate(R.layout.item_photo_size_detail_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoSizeDetailChildBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it still names the view that
        // failed.
        missingId: {
            id = R.id.imgDetail;
            ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
            if (imgDetail == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            // tvName comes after tvDescription here, so a layout missing both reports
            // tvDescription.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }
            // The root must be a LinearLayout; the constructor argument order is image,
            // description, name, size.
            return new ItemPhotoSizeDetailChildBinding((LinearLayout) rootView, imgDetail, tvDescription, tvName, tvSize);
        }
        // getResourceName gives a package:id/name string, which is added to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
