/*
 * Base for the splash screen. It hands the splash layout to the base activity, registers a context
 * listener for this activity, and injects through SplashComponent once.
 */
package com.lanvirix.photo.enhancer.ui.splash;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseActivity;

import splash.SplashComponent;
import splash.SplashContextListener;

public abstract class Hilt_SplashActivity extends BaseActivity {
    /**
     * Java gives this field a default of false, so the guard in inject() lets the first call
     * through.
     */
    public boolean injected;

    public Hilt_SplashActivity() {
        super(R.layout.activity_splash);
        addOnContextAvailableListener(new SplashContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SplashComponent component = (SplashComponent) this.generatedComponent();
            SplashActivity activity = (SplashActivity) this;
            component.injectSplash();
        }
    }
}
