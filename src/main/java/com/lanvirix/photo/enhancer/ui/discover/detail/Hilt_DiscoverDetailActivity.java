/*
 * Base for the discover detail screen, which binds its layout in the constructor and registers a
 * listener that receives this activity. inject() fetches the activity's component and runs its
 * injection once per instance.
 */
package com.lanvirix.photo.enhancer.ui.discover.detail;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseActivity;

import discoverdetail.DiscoverDetailComponent;
import discoverdetail.DiscoverDetailContextListener;

public abstract class Hilt_DiscoverDetailActivity extends BaseActivity {
    public boolean injected = false;
    public Hilt_DiscoverDetailActivity() {
        super(R.layout.activity_discover_detail);
        addOnContextAvailableListener(new DiscoverDetailContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            DiscoverDetailComponent component = (DiscoverDetailComponent) generatedComponent();
            // Only a DiscoverDetailActivity can run this, because the cast throws for any other
            // subclass.
            DiscoverDetailActivity activity = (DiscoverDetailActivity) this;
            component.injectDiscoverDetail();
        }
    }
}
