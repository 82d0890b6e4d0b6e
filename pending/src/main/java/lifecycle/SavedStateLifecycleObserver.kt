/*
 * Sets the registry's f flag to true on ON_START and to false on ON_STOP. Every other lifecycle
 * event returns early and leaves the flag unchanged.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateLifecycleObserver(
    val registry: SavedStateRegistry
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val shouldClear = when (event) {
            Lifecycle.Event.ON_START -> true
            Lifecycle.Event.ON_STOP -> false
            else -> return
        }
        registry.f = shouldClear
    }
}
