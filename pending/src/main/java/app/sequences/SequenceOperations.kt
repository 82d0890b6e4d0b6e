package app.sequences

/**
 * Returns a list containing all elements of this sequence.
 */
public fun <T> Sequence<T>.toList(): List<T> {
	val list = ArrayList<T>()
	
	// Copies in iteration order, keeping duplicates and nulls. A once-only sequence is used up
	// afterwards.
	for (element in this) {
		list.add(element)
	}
	
	return list.optimizeReadOnlyList()
}

/**
 * Returns a sequence containing the results of applying the given [transform] function
 * to each element in the original sequence.
 */
public fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> = TransformingSequence(this, transform)
