/*
 * Forwards each visibility change to the fragment first. When the fragment has become visible with
 * pendingUpdate set, it then calls applyPendingUpdate(). It always returns Unit.INSTANCE.
 */
package app.dialog.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnVisibleCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final ToolResultFragment fragment;

    public OnVisibleCallback(
        ToolResultFragment toolResultFragment
    ) {
        super(1);
        fragment = (toolResultFragment);
    }

    @Override
    public final Object invoke(
        Object object
    ) {
        boolean visible = ((Boolean) object).booleanValue();

        fragment.onVisibilityChanged(visible);

        if (visible) {
            if (fragment.pendingUpdate) {
                fragment.applyPendingUpdate();
            }
        }
        return Unit.INSTANCE;
    }
}
