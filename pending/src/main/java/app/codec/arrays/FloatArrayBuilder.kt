/*
 * Keeps a FloatArray as a growable buffer whose logical size starts at the given array's full
 * length; build copies out just that many elements.
 */
package app.codec.arrays

internal class FloatArrayBuilder(bufferWithData: FloatArray) :
    app.codec.arrays.PrimitiveArrayBuilder<FloatArray>() {

    private var storage: FloatArray = bufferWithData
    private var size: Int = bufferWithData.size

    init {
        // An empty starting array has zero slots, and doubling zero gives zero, so storage grows
        // straight to 10.
        ensureCapacity(10)
    }

    override fun build(): FloatArray = storage.copyOf(size)

    override fun ensureCapacity(requiredCapacity: Int) {
        var currentCapacity = storage.size
        if (currentCapacity < requiredCapacity) {
            // Grows to double the old capacity, or to the requested capacity if that is larger:
            // from 10 slots, a request for 11 gives 20 and a request for 25 gives 25.
            currentCapacity = currentCapacity shl 1
            val newSize = if (requiredCapacity < currentCapacity) currentCapacity else requiredCapacity
            storage = storage.copyOf(newSize)
        }
    }

    override fun getSize(): Int = size
}
