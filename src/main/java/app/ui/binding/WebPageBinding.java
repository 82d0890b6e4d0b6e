/*
 * Binds activity_webview: inflate builds the tree and passes its root to bind. bind checks
 * imgBack, tvTitle and webView in that order and stores them with the ConstraintLayout root. The
 * first absent view is named in a NullPointerException, and getRoot hands the root to ViewBinding
 * hosts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;

/**
 * Binding for the web page layout.
 */
public final class WebPageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton imgBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    public WebPageBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageButton imgBack,
            @NonNull TextView tvTitle,
            @NonNull WebView webView) {
        this.root = root;
        this.imgBack = imgBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    /** Inflates R.layout.activity_webview, the layout this binding belongs to. */
    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachment happens below on request, and in that
        // case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw with id on that view; if only webView is absent,
        // the message names R.id.webView.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // A non-ConstraintLayout root throws ClassCastException here.
            return new WebPageBinding((ConstraintLayout) rootView, imgBack, tvTitle, webView);
        }
        // The int id is expanded to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
