/*
 * Encodes a ULongArray as a list of inline long elements and decodes it back through a
 * LongArrayBuilder. Each element crosses as the signed Long with the same bits, so a value above
 * Long.MAX_VALUE is written negative and restored by toULong.
 */
package app.codec.arrays

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

@Suppress("DEPRECATION_ERROR")
internal object LongArraySerializer : ListLikeSerializer<ULong, ULongArray, app.codec.arrays.LongArrayBuilder>(
    ULong.serializer()
) {

    override fun collectionSize(collection: ULongArray): Int = collection.size

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: app.codec.arrays.LongArrayBuilder,
        checkIndex: Boolean
    ) {
        // The decoded value is appended at the builder's current size, whatever index is passed;
        // checkIndex is not used, so elements keep the order they are read in.
        val value = decoder.decodeInlineElement(descriptor, index).decodeLong().toULong()
        builder.ensureCapacity()
        builder.storage[builder.size++] = value
    }

    override fun toBuilder(collection: ULongArray): app.codec.arrays.LongArrayBuilder =
        app.codec.arrays.LongArrayBuilder(collection)

    override fun empty(): ULongArray = ULongArray(0)

    /**
     * Only the first size elements are written, so any extra slots in content are skipped.
     */
    override fun writeContent(encoder: CompositeEncoder, content: ULongArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeLong(content[i].toLong())
        }
    }
}
