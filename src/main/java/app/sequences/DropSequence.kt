/*
 * Skips the first count elements lazily, so nothing is consumed until the first call to the
 * iterator's hasNext or next.
 */
package app.sequences

/**
 * A sequence which skips the first [count] elements of the underlying [sequence].
 */
class DropSequence<T>(val sequence: Sequence<T>, val count: Int) : Sequence<T>, DropTakeSequence<T> {
	init {
		require(count >= 0) { "count must be non-negative, but was $count." }
	}
	
	override fun drop(size: Int): Sequence<T> {
		// Chained drops merge into one wrapper: drop(2) followed by drop(3) gives a single
		// DropSequence over the source with count 5.
		val newCount = count + size
		return if (newCount >= 0) {
			DropSequence(sequence, newCount)
		}
		else {
			return DropSequence(this, size)
		}
	}
	
	override fun iterator(): Iterator<T> = object : Iterator<T> {
		val source = sequence.iterator()
		var remaining = count
		
		fun drop() {
			while (remaining > 0 && source.hasNext()) {
				source.next()
				remaining--
			}
		}
		
		override fun hasNext(): Boolean {
			drop()
			return source.hasNext()
		}
		
		override fun next(): T {
			drop()
			return source.next()
		}
	}
}
