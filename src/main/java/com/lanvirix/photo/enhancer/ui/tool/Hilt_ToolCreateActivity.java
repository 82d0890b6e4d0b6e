/*
 * Base for the tool creation screen, which uses the frame layout. It registers a context listener
 * holding this activity, and inject() runs the tool-create component's injection at most once.
 */
package com.lanvirix.photo.enhancer.ui.tool;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseActivity;

import toolcreate.ToolCreateComponent;
import toolcreate.ToolCreateContextListener;

public abstract class Hilt_ToolCreateActivity extends BaseActivity {
    public boolean injected = false;
    public Hilt_ToolCreateActivity(){
        super(R.layout.activity_frame);
        addOnContextAvailableListener(new ToolCreateContextListener(this));
    }

    @Override
    public final void inject(){
        if (!injected) {
            injected = true;
            // Throws ClassCastException if generatedComponent() is not a ToolCreateComponent.
            ToolCreateComponent component = (ToolCreateComponent) generatedComponent();
            ToolCreateActivity activity = (ToolCreateActivity) this;
            component.injectToolCreate();
        }
    }

}
