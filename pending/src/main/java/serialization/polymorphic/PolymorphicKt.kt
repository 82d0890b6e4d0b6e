/*
 * Picks the concrete serializer for a polymorphic value. When encoding it goes by the value's
 * runtime class, and when decoding by a class name read from input. Failures are handed to
 * throwSubclassNotRegistered.
 */
package serialization.polymorphic

import app.codec.arrays.AbstractPolymorphicSerializer
import app.codec.arrays.throwSubclassNotRegistered
import encoding.CompositeDecoder
import encoding.Encoder

@Suppress("UNCHECKED_CAST")
internal inline fun <T : Any> AbstractPolymorphicSerializer<T>.encodePolymorphically(
    encoder: Encoder,
    value: T,
): SerializationStrategy<T> {
    return encoder.context.findSubclassSerializer(baseClass, value) ?: run {
        // Anonymous classes have no simpleName, so the class's toString text names it instead.
        val subClass = value::class
        (subClass.simpleName ?: subClass.toString()).throwSubclassNotRegistered(baseClass)
    }
}

fun <T: Any> AbstractPolymorphicSerializer<T>.decodePolymorphically(
    decoder: CompositeDecoder,
    klassName: String?
): DeserializationStrategy<out T> {
    return findDeserializer(decoder, klassName) ?: klassName.throwSubclassNotRegistered(baseClass)
}
