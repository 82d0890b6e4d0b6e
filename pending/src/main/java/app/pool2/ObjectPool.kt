package app.pool2

import kotlin.coroutines.resume

/**
 * A lock-guarded pool of reusable [PoolEntry] slots.
 *
 * Slots are created lazily on first use and never destroyed; each slot is reused
 * across many `obtain`/`recycle` cycles.
 */
abstract class ObjectPool<S : PoolEntry<*>> {
    @JvmField var slots: Array<S?>? = null
    @JvmField var size: Int = 0
    @JvmField var nextIndex: Int = 0

    /**
     * Create a new slot. Called at most once per array index, the first time that
     * index is touched.
     */
    abstract fun newInstance(): S

    /** Allocate the initial backing array. */
    abstract fun newArray(): Array<S?>

    /**
     * Acquire a slot. Grows the pool if all current slots are busy. Returns a
     * slot whose [PoolEntry.tryAcquire] has already succeeded.
     */
    fun obtain(): S {
        // The whole search runs under the pool's lock, so growth, slot creation and the size count
        // never interleave between callers.
        return synchronized(this) {
            if (slots == null) {
                slots = newArray()
            } else if (size >= slots!!.size) {
                // Doubling when every slot is counted busy guarantees the search below finds a
                // free slot; for example 8 busy slots grow to 16, leaving 8 null entries.
                slots = slots!!.copyOf(slots!!.size * 2)
            }
            // Round-robin search for a free slot
            var index = nextIndex
            var candidate: S
            do {
                // Null entries are filled on first visit, so newInstance runs once per index.
                candidate = slots!![index] ?: newInstance().also { slots!![index] = it }
                // Wraps to 0 after the last index so the search continues from nextIndex round the
                // whole array.
                if (index == slots!!.size - 1) {
                    index = 0
                } else {
                    index++
                }
            } while (!candidate.tryAcquire(this))
            // The next search starts just past the acquired slot, spreading reuse across slots.
            nextIndex = index
            size++
            candidate
        }
    }

    /** Return [slot] to the pool and resume any waiting coroutines. */
    fun recycle(slot: S) {
        // Continuations are collected under the lock but resumed after it, so resumed code never
        // runs while holding the pool lock.
        val continuationsToResume = synchronized(this) {
            size--
            if (size == 0) {
                // All slots free; reset round-robin pointer
                nextIndex = 0
            }
            slot.release(this)
        }
        for (continuation in continuationsToResume) {
            // Null entries in the returned array are skipped.
            continuation?.resume(Unit)
        }
    }
}
