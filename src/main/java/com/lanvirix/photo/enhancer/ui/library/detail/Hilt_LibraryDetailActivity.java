/*
 * Base for the library detail screen. It passes the library detail layout to the base activity,
 * registers a LibraryDetailActivityInjector for this activity, and runs injection through the
 * activity's component at most once.
 */
package com.lanvirix.photo.enhancer.ui.library.detail;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseActivity;

import app.injection.LibraryDetailActivityInjector;
import librarydetail.LibraryDetailActivity_GeneratedInjector;

public abstract class Hilt_LibraryDetailActivity extends BaseActivity {
    public boolean injected = false;
    public Hilt_LibraryDetailActivity() {
        super(R.layout.activity_library_detail);
        addOnContextAvailableListener(new LibraryDetailActivityInjector(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The activity's component must implement LibraryDetailActivity_GeneratedInjector; any
            // other type makes this cast throw ClassCastException.
            LibraryDetailActivity_GeneratedInjector component = (LibraryDetailActivity_GeneratedInjector) generatedComponent();
            LibraryDetailActivity activity = (LibraryDetailActivity) this;
            component.injectLibraryDetailActivity();
        }
    }
}
