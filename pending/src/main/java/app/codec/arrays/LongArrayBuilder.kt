/*
 * Holds a growable ULongArray buffer whose logical size starts at the given array's full length.
 * Callers write into storage at index size and advance size themselves; build then copies out that
 * many elements.
 */
package app.codec.arrays

internal class LongArrayBuilder(buffer: ULongArray) :
    app.codec.arrays.PrimitiveArrayBuilder<ULongArray>() {

    var storage: ULongArray = buffer
        private set
    internal var size: Int = buffer.size

    init {
        // An empty starting array has zero slots, which doubling leaves at zero, so storage grows
        // straight to 10.
        ensureCapacity(10)
    }

    override fun build(): ULongArray {
        return storage.copyOf(size)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        var currentCapacity = storage.size
        if (currentCapacity < requiredCapacity) {
            // Doubles the capacity, or takes the requested capacity if it is larger: 4 slots and a
            // request for 5 give 8, while a request for 9 gives 9.
            currentCapacity = currentCapacity shl 1
            val newSize = if (requiredCapacity < currentCapacity) currentCapacity else requiredCapacity
            storage = storage.copyOf(newSize)
        }
    }

    override fun getSize(): Int {
        return size
    }
}
