/*
 * Base for the main screen. It passes the main layout up, registers a context listener for this
 * activity, and injects through MainActivityComponent once per instance.
 */
package com.lanvirix.photo.enhancer.ui.main;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseActivity;

import main.MainActivityComponent;
import main.MainActivityContextListener;

public abstract class Hilt_MainActivity extends BaseActivity {
    public boolean injected = false;
    public Hilt_MainActivity() {
        super(R.layout.activity_main);
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    @Override
    public final void inject() {
        // injected only ever goes from false to true, so repeat calls do nothing.
        if (!injected) {
            injected = true;
            MainActivityComponent component = (MainActivityComponent) generatedComponent();
            MainActivity activity = (MainActivity) this;
            component.injectMain();
        }
    }
}
