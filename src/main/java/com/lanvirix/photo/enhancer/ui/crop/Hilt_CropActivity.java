/*
 * Base for the crop screen. The constructor passes the crop layout up and registers a context
 * listener built on this activity. inject() runs the crop component's injection one time.
 */
package com.lanvirix.photo.enhancer.ui.crop;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseFromBottomActivity;

import crop.CropComponent;
import crop.CropContextListener;

public abstract class Hilt_CropActivity extends BaseFromBottomActivity {
    public boolean injected = false;
    public Hilt_CropActivity() {
        super(R.layout.activity_crop);
        addOnContextAvailableListener(new CropContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if generatedComponent() returns anything other than a
            // CropComponent.
            CropComponent component = (CropComponent) generatedComponent();
            CropActivity activity = (CropActivity) this;
            component.injectCrop();
        }
    }
}
