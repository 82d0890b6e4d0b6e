/*
 * Lets the wrapped sequence be iterated only once: getAndSet(null) hands it out atomically, so any
 * later iterator call throws.
 */
package app.sequences

import java.util.concurrent.atomic.AtomicReference

class ConstrainedOnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
	val reference = AtomicReference(sequence)
	
	override fun iterator(): Iterator<T> {
		return reference.getAndSet(null)?.iterator() ?: throw IllegalStateException("This sequence can be consumed only once.")
	}
}
