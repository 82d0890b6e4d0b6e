/*
 * Context-available listener that injects the tool-creation activity through its
 * ToolCreateComponent the first time a context becomes available. The activity's injected flag is
 * set before injecting, so a repeated callback does no work.
 */
package app.tool.coroutine;

import com.lanvirix.photo.enhancer.ui.tool.Hilt_ToolCreateActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import toolcreate.ToolCreateComponent;

public final class ToolCreateInjectCallback implements OnContextAvailableListener {
    public final Hilt_ToolCreateActivity activity;

    public ToolCreateInjectCallback(Hilt_ToolCreateActivity hilt_ToolCreateActivity) {
        this.activity = hilt_ToolCreateActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ToolCreateActivity hilt_ToolCreateActivity = this.activity;
        if (hilt_ToolCreateActivity.injected) {
            return;
        }
        hilt_ToolCreateActivity.injected = true;
        ToolCreateComponent component = (ToolCreateComponent) hilt_ToolCreateActivity.generatedComponent();
        component.injectToolCreate();
    }
}
