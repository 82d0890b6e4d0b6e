/*
 * Wraps item_photo_size_detail: a FrameLayout root holding one RecyclerView. Both inflate
 * overloads pass the inflated view to bind, which either returns the binding or throws, naming the
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;

/**
 * Binding of item_photo_size_detail: the grid of the photo sizes of one category.
 */
public final class ItemPhotoSizeDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The id in the layout is recyclerViewPhotoSizeDetail, not recyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ItemPhotoSizeDetailBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoSizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoSizeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only; addView runs just when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_photo_size_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoSizeDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child, so this block has a single exit to the error path.
            id = R.id.recyclerViewPhotoSizeDetail;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or the cast throws.
            return new ItemPhotoSizeDetailBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of recyclerViewPhotoSizeDetail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
