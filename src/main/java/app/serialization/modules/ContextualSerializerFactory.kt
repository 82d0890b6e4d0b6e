/*
 * Defines factories that build a contextual serializer from the serializers of a type's arguments.
 * There are two built-in kinds: one that always throws NullPointerException and one that always
 * returns null.
 */
package app.serialization.modules

import kotlinx.serialization.KSerializer

public abstract class ContextualSerializerFactory {
    /**
     * A null result means no serializer is available for these arguments, and
     * SerializersModuleImpl.getContextual then returns null as well.
     */
    public abstract fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>?

    internal class ThrowingSerializerFactory : ContextualSerializerFactory() {
        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
            throw NullPointerException()
        }
    }

    internal class NullSerializerFactory : ContextualSerializerFactory() {
        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? {
            return null
        }

        // Mọi instance cùng lớp đều bằng nhau.
        override fun equals(other: Any?): Boolean = other is NullSerializerFactory

        // Luôn ném NullPointerException.
        override fun hashCode(): Int = throw NullPointerException()
    }
}
