/*
 * Base for the discover effect screen. It fixes the layout through the base constructor, registers
 * a context listener for this activity, and injects through the discover effect component once.
 */
package com.lanvirix.photo.enhancer.ui.discover.effect;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseActivity;

import discovereffect.DiscoverEffectComponent;
import discovereffect.DiscoverEffectContextListener;

public abstract class Hilt_DiscoverEffectActivity extends BaseActivity {
    public boolean injected = false;
    public Hilt_DiscoverEffectActivity() {
        super(R.layout.activity_discover_effect);
        addOnContextAvailableListener(new DiscoverEffectContextListener(this));
    }

    @Override
    public final void inject() {
        // injected is a public field, so code that sets it to true before this runs stops the
        // injection entirely.
        if (!injected) {
            injected = true;
            DiscoverEffectComponent component = (DiscoverEffectComponent) generatedComponent();
            DiscoverEffectActivity activity = (DiscoverEffectActivity) this;
            component.injectDiscoverEffect();
        }
    }
}
