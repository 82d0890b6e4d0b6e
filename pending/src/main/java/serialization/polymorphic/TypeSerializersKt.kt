/*
 * Looks up a serializer for a reflection Type in this module. Both functions call the same
 * resolver and differ only in the flag they pass and in what happens when nothing is found.
 */
package serialization.polymorphic

import app.serialization.modules.SerializersModule
import java.lang.reflect.Type
import resolver.TypeSerializerResolver

fun SerializersModule.serializer(
    type: Type
): KSerializer<Any> {
    val serializer = TypeSerializerResolver.resolveSerializer(this, type, true) ?: run {
        val rawClass = TypeSerializerResolver.rawClassOf(type)
        // Unlike serializerOrNull, a missing serializer is an exception here, and the message
        // names the type's raw class.
        throw SerializerNotFoundException(
            "Serializer for class '${rawClass.simpleName}' is not found.\n" +
                    "Mark the class as @Serializable or provide the serializer explicitly."
        )
    }
    return serializer
}

fun SerializersModule.serializerOrNull(
    type: Type
): KSerializer<Any>? {
    return TypeSerializerResolver.resolveSerializer(this, type, false)
}
