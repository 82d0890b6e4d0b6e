package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the web page layout.
 */
public final class WebPageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton button;

    @NonNull
    public final TextView text;

    @NonNull
    public final WebView webView;

    public WebPageBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageButton button,
            @NonNull TextView text,
            @NonNull WebView webView) {
        this.root = root;
        this.button = button;
        this.text = text;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
