package app.sequences

/**
 * Returns a sequence which iterates over elements of the given [iterator].
 *
 * The returned sequence is constrained once and
 * throws [IllegalStateException] during iteration if the sequence was already consumed.
 */
public fun <T> Iterator<T>.asSequence(): Sequence<T> {
	// The lambda returns the same iterator on every call, so the wrapper limits it to one pass.
	val sequence = Sequence { this }
	return if (sequence !is ConstrainedOnceSequence) ConstrainedOnceSequence(sequence) else sequence
}

/**
 * Returns an empty sequence.
 */
public fun <T> emptySequence(): Sequence<T> = EmptySequence.INSTANCE as Sequence<T>
