/*
 * Holds one slot state in a volatile field that the companion's field updater swaps atomically. A
 * claim moves the field from null to the p_2.a value. The suspending call puts its continuation in
 * place of that value. A release clears the field back to null.
 */
package we

import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class StateFlowSlot : xe.c_2<o_2>() {
    @Volatile
    @JvmField
    var _state: Any? = null

    suspend fun c() {
        suspendCancellableCoroutine<Unit> { cont ->
            // Park the continuation in the slot; if the slot no longer holds the marker, resume at once
            if (a.compareAndSet(this, p_2.a, cont)) return@suspendCancellableCoroutine
            cont.resume(Unit)
        }
    }

    /**
     * Succeeds only when the field is null, so a slot that is already claimed returns false.
     */
    override fun a(owner: o_2): Boolean {
        return when (_state) {
            null -> {
                _state = p_2.a
                true
            }
            else -> false
        }
    }

    override fun b(owner: o_2): Array<Continuation<Unit>?> {
        _state = null
        return xe.b_2.a
    }

    companion object {
        @JvmField
        val a: AtomicReferenceFieldUpdater<StateFlowSlot, Any> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot::class.java, Any::class.java, "_state")
    }
}
