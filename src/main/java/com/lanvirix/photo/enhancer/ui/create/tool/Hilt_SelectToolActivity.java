/*
 * Prepares the select-tool screen. The constructor hands the layout up to the base activity and
 * registers a context listener that holds this activity. inject() then asks the activity's
 * component to inject it, at most once per instance.
 */
package com.lanvirix.photo.enhancer.ui.create.tool;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseFromBottomActivity;

import selecttool.SelectToolComponent;
import selecttool.SelectToolContextListener;

public abstract class Hilt_SelectToolActivity extends BaseFromBottomActivity {
    public boolean injected = false;
    public Hilt_SelectToolActivity() {
        super(R.layout.activity_select_tool);
        addOnContextAvailableListener(new SelectToolContextListener(this));
    }

    @Override
    public final void inject() {
        // The flag is set before the component call, so a call that throws is never retried on
        // this instance.
        if (!injected) {
            injected = true;
            SelectToolComponent component = (SelectToolComponent) generatedComponent();
            SelectToolActivity activity = (SelectToolActivity) this;
            component.injectSelectTool();
        }
    }
}
