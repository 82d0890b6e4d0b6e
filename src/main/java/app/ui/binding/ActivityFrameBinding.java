/*
 * Holds typed references to the views of activity_frame so that callers can reach the root
 * LinearLayout and its two FrameLayouts without repeated lookups. Both inflate overloads end in
 * bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;

/**
 * Binding of activity_frame: a screen that shows its fragments in contentFrame, above the banner
 * container viewAds.
 */
public final class ActivityFrameBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout viewAds;

    private ActivityFrameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
            @NonNull FrameLayout viewAds) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.viewAds = viewAds;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to give the root its layout params. Attaching is done by hand
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFrameBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when the block is left by break it names the
        // missing view. contentFrame is checked first, so if both views are absent the message
        // names contentFrame.
        int id = R.id.contentFrame;
        missingId: {
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) break missingId;
            id = R.id.viewAds;
            FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
            if (viewAds == null) break missingId;
            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new ActivityFrameBinding((LinearLayout) rootView, contentFrame, viewAds);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
