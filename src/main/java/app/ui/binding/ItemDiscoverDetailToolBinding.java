/*
 * Inflates a Discover detail tool item and binds its before/after image, placeholder, thumbnail,
 * video player, name text and video card. The two-argument inflate does the work: it inflates
 * without attaching to the parent and looks up each required child by id in order. It throws a
 * NullPointerException naming the first one absent. The three-argument form delegates to it and
 * adds the root to the parent only when asked, so the view is attached only after binding has
 * succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverDetailToolBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a separate view: inflate sets it to the layout root, the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final BeforeAfterImageView imgBeforeAfter;

    @NonNull
    public final RoundedImageView imgPlaceholder;

    @NonNull
    public final ImageView imgThumbnail;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final CardView viewVideo;

    public ItemDiscoverDetailToolBinding(
        @NonNull ConstraintLayout rootView, @NonNull BeforeAfterImageView imgBeforeAfter,
        @NonNull RoundedImageView imgPlaceholder, @NonNull ImageView imgThumbnail,
        @NonNull StyledPlayerView playerView, @NonNull TextView tvName,
        @NonNull ConstraintLayout containerLayout, @NonNull CardView viewVideo) {
        this.rootView = rootView;
        this.imgBeforeAfter = imgBeforeAfter;
        this.imgPlaceholder = imgPlaceholder;
        this.imgThumbnail = imgThumbnail;
        this.playerView = playerView;
        this.tvName = tvName;
        this.containerLayout = containerLayout;
        this.viewVideo = viewVideo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverDetailToolBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params here; it may be null, and nothing is attached
        // yet.
        var rootView = inflater.inflate(R.layout.item_discover_detail_tool, parent, false);
        // For example, if imgThumbnail is missing while the two views before it are found, the
        // break leaves id at R.id.imgThumbnail and the message carries its resource name.
        var id = R.id.imgBeforeAfter;
        // Left early with the id of the first required view that is missing.
        missingId: {
            var imgBeforeAfter = (BeforeAfterImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBeforeAfter == null) {
                break missingId;
            }

            id = R.id.imgPlaceholder;
            var imgPlaceholder = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPlaceholder == null) {
                break missingId;
            }

            id = R.id.imgThumbnail;
            var imgThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnail == null) {
                break missingId;
            }

            id = R.id.playerView;
            var playerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.tvName;
            var tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Taken from the root before viewVideo is checked. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            var containerLayout = (ConstraintLayout) rootView;

            id = R.id.viewVideo;
            var viewVideo = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (viewVideo == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter list, where containerLayout sits
            // between tvName and viewVideo, not the field order.
            return new ItemDiscoverDetailToolBinding((ConstraintLayout) rootView, imgBeforeAfter,
                imgPlaceholder, imgThumbnail, playerView, tvName, containerLayout, viewVideo);
        }
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The three-argument form of inflate: the root is added to the parent when attachToParent is
     * true.
     */
    @NonNull
    public static ItemDiscoverDetailToolBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        ItemDiscoverDetailToolBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // parent must be non-null here, or addView throws.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
