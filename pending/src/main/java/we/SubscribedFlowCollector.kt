/*
 * Builds a collector from the current coroutine context and releases its intercepted continuation
 * in a finally block before any exception leaves.
 */
package we

import kotlin.coroutines.coroutineContext

internal class SubscribedFlowCollector<T> : c_2<T> {
    suspend fun onSubscription() {
        val safeCollector = xe.h_2<T>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun a(value: T) {
        throw NullPointerException()
    }
}
