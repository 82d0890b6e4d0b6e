package com.lanvirix.photo.enhancer.ui.create.photo;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseActivity;

import selectphoto.SelectPhotoCallback;
import selectphoto.SelectPhotoComponent;

/**
 * Base for the select-photo screen: it fixes the layout and injects the screen once its context
 * is available.
 */
public abstract class Hilt_SelectPhotoActivity extends BaseActivity {
    public boolean injected = false;
    public Hilt_SelectPhotoActivity() {
        super(R.layout.activity_select_photo);
        // Registered in the constructor so the listener is in place before onCreate makes the
        // context available.
        addOnContextAvailableListener(new SelectPhotoCallback(this));
    }

    @Override
    public final void inject() {
        // Runs once, however often the listener fires.
        if (!injected) {
            injected = true;
            // The cast holds only if the activity component implements SelectPhotoComponent.
            SelectPhotoComponent component = (SelectPhotoComponent) generatedComponent();
            component.injectSelectPhoto();
        }
    }
}
