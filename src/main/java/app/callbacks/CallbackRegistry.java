package app.callbacks;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CallbackRegistry {

    @NotNull
    public final ArrayList<PoolingContainerListener> callbacks = new ArrayList<>();

    // Runs the callbacks from the last registered to the first.
    public final void dispatchCallbacks() {
        int index;
        for (index = CollectionsKt.getLastIndex(this.callbacks); -1 < index; index--) {
            this.callbacks.get(index).onRelease();
        }
    }
}
