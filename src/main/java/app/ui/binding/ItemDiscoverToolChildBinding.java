/*
 * Inflates a Discover tool child item and binds its before/after image, placeholder, thumbnail,
 * player, name text and video card. The two-argument inflate inflates without attaching and finds
 * each required child by id in order. It throws a NullPointerException naming the first one
 * missing. The three-argument form delegates to it and only then, if asked, adds the root to the
 * parent. The lookups also require tvDescriptionTop and tvNameTop, so a layout lacking either
 * fails to bind.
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

public final class ItemDiscoverToolChildBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The layout root itself, the same object as rootView.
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

    /**
     * containerLayout comes after tvName and before viewVideo, not in field order. rootView and
     * containerLayout share a type, so a swap would still compile.
     */
    public ItemDiscoverToolChildBinding(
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
    public static ItemDiscoverToolChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent only provides layout params; null is allowed and nothing is attached here.
        var rootView = inflater.inflate(R.layout.item_discover_tool_child, parent, false);
        // For example, if tvNameTop is missing while every view before it exists, the break leaves
        // id at R.id.tvNameTop, and its resource name goes into the message.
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

            // A presence check: a layout without tvDescriptionTop throws here even if every view
            // this binding exposes is present.
            id = R.id.tvDescriptionTop;
            var tvDescriptionTop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionTop == null) {
                break missingId;
            }

            id = R.id.tvName;
            var tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameTop;
            var tvNameTop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNameTop == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            var containerLayout = (ConstraintLayout) rootView;

            id = R.id.viewVideo;
            var viewVideo = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (viewVideo == null) {
                break missingId;
            }

            // The arguments must follow the parameter list. imgBeforeAfter, imgPlaceholder and the
            // rest differ in type, but the two ConstraintLayout arguments do not.
            return new ItemDiscoverToolChildBinding((ConstraintLayout) rootView, imgBeforeAfter,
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
    public static ItemDiscoverToolChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        ItemDiscoverToolChildBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
