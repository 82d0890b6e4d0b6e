package app.callbacks;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps a list of pooling-container listeners and, on release, notifies each of them in reverse
 * order of registration.
 */
public final class PoolingContainerListenerHolder {

    @NotNull
    public final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();

    // Runs the callbacks from the last registered to the first.
    public final void onRelease() {
        int index;
        // getLastIndex is size minus one, so an empty list starts at -1 and nothing runs; three
        // listeners are called at indices 2, 1, 0.
        for (index = CollectionsKt.getLastIndex(this.listeners); -1 < index; index--) {
            this.listeners.get(index).onRelease();
        }
    }
}
