/*
 * Holds typed references to a thumbnail, a StyledPlayerView, a title and a selection background,
 * all inside a FrameLayout root. The inflate methods pass the inflated root to bind, which finds
 * the four children by id and exposes the root twice, as getRoot and as viewRoot. Code that sizes
 * the item and code that adds it to a parent therefore work on the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lanvirix.photo.enhancer.R;

/**
 * Binding of item_tool_animer: one animation style, its preview clip over its thumbnail and its title.
 */
public final class ItemToolAnimerBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as viewRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgThumbnailTool;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewBgSelected;

    /**
     * The root itself: its size is set per screen width.
     */
    @NonNull
    public final FrameLayout viewRoot;

    private ItemToolAnimerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgThumbnailTool, @NonNull StyledPlayerView playerView, @NonNull TextView tvTitle, @NonNull View viewBgSelected, @NonNull FrameLayout viewRoot) {
        this.rootView = rootView;
        this.imgThumbnailTool = imgThumbnailTool;
        this.playerView = playerView;
        this.tvTitle = tvTitle;
        this.viewBgSelected = viewBgSelected;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolAnimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolAnimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tool_animer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks imgThumbnailTool, playerView, tvTitle and viewBgSelected in that order. The first one
     * not found stops the block with id still set to it, for the exception message.
     */
    @NonNull
    public static ItemToolAnimerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Every lookup sets id before searching, so after a break, id always names the view
            // that failed.
            id = R.id.imgThumbnailTool;
            ImageView imgThumbnailTool = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnailTool == null) {
                break missingId;
            }
            id = R.id.playerView;
            StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.viewBgSelected;
            View viewBgSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewBgSelected == null) {
                break missingId;
            }
            // viewRoot is not looked up by id: it is the root itself, which findChildViewById
            // would not return because it searches only below the root.
            FrameLayout viewRoot = (FrameLayout) rootView;
            // Both casts of rootView require a FrameLayout root. Any other type throws a
            // ClassCastException here.
            return new ItemToolAnimerBinding((FrameLayout) rootView, imgThumbnailTool, playerView, tvTitle, viewBgSelected, viewRoot);
        }
        // Reached only by a break, with id naming the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
