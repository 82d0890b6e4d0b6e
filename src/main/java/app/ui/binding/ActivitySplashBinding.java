/*
 * Wraps the splash screen's inflated tree so callers reach its RelativeLayout root through the
 * ViewBinding contract; no child views are looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvirix.photo.enhancer.R;

/**
 * Binding that only provides its root view.
 */
public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    public ActivitySplashBinding(@NonNull RelativeLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-made layout params; a root of
        // another type throws ClassCastException here.
        return new ActivitySplashBinding((RelativeLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
