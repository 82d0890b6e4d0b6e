package main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lanvirix.photo.enhancer.ui.base.Hilt_BaseActivity;

/**
 * Injects the screen once its context is available, as Hilt's generated activities do.
 */
public final class MainActivityContextListener implements OnContextAvailableListener {
    private final Hilt_BaseActivity activity;

    public MainActivityContextListener(Hilt_BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The context argument is unused: inject runs on the activity given to the constructor, so
        // pass that same activity.
        activity.inject();
    }
}
