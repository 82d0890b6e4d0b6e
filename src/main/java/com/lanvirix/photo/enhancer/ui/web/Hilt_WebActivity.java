package com.lanvirix.photo.enhancer.ui.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseActivity;

/**
 * Base for the web page screen, with its layout; it injects once its context is available, as
 * Hilt's generated activities do. The screen has no members to inject.
 */
public abstract class Hilt_WebActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_WebActivity() {
        super(R.layout.activity_webview);
        // Registered in the constructor so it is in place before onCreate makes the context
        // available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final void inject() {
        // Only the first call counts.
        if (!injected) {
            // The flag is the only effect of inject here.
            injected = true;
        }
    }
}
