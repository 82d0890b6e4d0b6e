/*
 * Single-argument callback bound to a fragment and an upload. True applies the tool to that upload
 * with false as the second argument; false hides loading and then shows the detect-face error.
 */
package app.tool.coroutine;

import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import network.response.DataUpload;

public final class ToolCreateResultCallback extends Lambda implements Function1 {
    public final ToolCreateFragment fragment;
    public final DataUpload item;

    public ToolCreateResultCallback(ToolCreateFragment toolCreateFragment, DataUpload dataUpload) {
        super(1);
        this.fragment = toolCreateFragment;
        this.item = dataUpload;
    }

    @Override
    public final Object invoke(Object faceFound) {
        // The argument must be a Boolean; null or any other type throws.
        if (((Boolean) faceFound).booleanValue()) {
            ToolCreateFragment toolCreateFragment = this.fragment;
            DataUpload dataUpload = this.item;
            toolCreateFragment.applyTool(dataUpload, false);
        } else {
            this.fragment.hideLoading();
            this.fragment.showDetectFaceError();
        }
        return Unit.INSTANCE;
    }
}
