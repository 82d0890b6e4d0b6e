/*
 * Base for the settings screen. It supplies the settings layout, registers a context listener for
 * this activity, and performs the settings injection once per instance.
 */
package com.lanvirix.photo.enhancer.ui.setting;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseActivity;

import setting.SettingComponent;
import setting.SettingContextListener;

public abstract class Hilt_SettingActivity extends BaseActivity {
    public boolean injected = false;
    public Hilt_SettingActivity(){
        super(R.layout.activity_setting);
        addOnContextAvailableListener(new SettingContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            SettingComponent component = (SettingComponent) generatedComponent();
            // The cast throws unless this object is a SettingActivity.
            SettingActivity activity = (SettingActivity) this;
            component.injectSetting();
        }
    }
}
