/*
 * Inflates a Discover tool section item with a try button, a tool list, and description, name and
 * see-all texts. The two-argument inflate inflates without attaching and finds each required child
 * by id in order. It throws a NullPointerException naming the first missing id. The three-argument
 * form wraps it and may add the root to the parent afterwards. The root also serves as
 * containerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvirix.photo.enhancer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverToolBaseBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnTry;

    /**
     * Found by the id recyclerViewTool.
     */
    @NonNull
    public final RecyclerView toolsList;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tvSeeAll;

    /**
     * descriptionText and seeAllText fill tvDescription and tvSeeAll. containerLayout comes last
     * here, though it is declared earlier among the fields.
     */
    public ItemDiscoverToolBaseBinding(
        @NonNull ConstraintLayout rootView, @NonNull LinearLayout btnTry,
        @NonNull RecyclerView toolsList, @NonNull TextView descriptionText,
        @NonNull TextView nameText, @NonNull TextView seeAllText,
        @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.btnTry = btnTry;
        this.toolsList = toolsList;
        this.tvDescription = descriptionText;
        this.nameText = nameText;
        this.tvSeeAll = seeAllText;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverToolBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params; the root is returned unattached.
        var rootView = inflater.inflate(R.layout.item_discover_tool_base, parent, false);
        // id is advanced before each lookup, so a break leaves the failing id. For example, a
        // missing tvDescription, with btnTry and recyclerViewTool found, is reported as
        // tvDescription.
        var id = R.id.btnTry;
        // Left early with the id of the first required view that is missing.
        missingId: {
            var btnTry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnTry == null) {
                break missingId;
            }

            id = R.id.recyclerViewTool;
            var toolsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (toolsList == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            var descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tvName;
            var nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvSeeAll;
            var seeAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seeAllText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            var containerLayout = (ConstraintLayout) rootView;

            // Required like the others: a missing viewTop makes binding fail even when every view
            // this binding exposes was found.
            id = R.id.viewTop;
            var viewTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            return new ItemDiscoverToolBaseBinding((ConstraintLayout) rootView, btnTry, toolsList,
                descriptionText, nameText, seeAllText, containerLayout);
        }
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The three-argument form of inflate: the root is added to the parent when attachToParent is
     * true.
     */
    @NonNull
    public static ItemDiscoverToolBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        ItemDiscoverToolBaseBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
