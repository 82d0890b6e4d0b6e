/*
 * Answers serializer lookups from five prebuilt maps keyed by class: contextual factories,
 * per-base subclass serializers, per-base name-to-serializer maps, and per-base default providers
 * for writing and reading. To write a polymorphic value, it first checks that the value is an
 * instance of the base, then tries the exact runtime class, then the base's default serializer
 * provider. To read, it tries the serialized name, then the default deserializer provider. dumpTo
 * copies the maps into a collector.
 */
package app.serialization.modules

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

class SerializersModuleImpl internal constructor(
    private val contextualFactories: Map<KClass<*>, ContextualSerializerFactory>,
    private val polyBaseSerializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    private val polyBaseDefaultSerializerProviders: Map<KClass<*>, (value: Any) -> SerializationStrategy<*>?>,
    private val polyBaseNamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    private val polyBaseDefaultDeserializerProviders: Map<KClass<*>, (className: String?) -> DeserializationStrategy<*>?>
) : SerializersModule() {

    /**
     * The factory gets the serializers of the type's arguments; if there is no factory, or the
     * factory returns null, the result is null.
     */
    override fun <T : Any> getContextual(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<T>? {
        val provider =
            contextualFactories
                .get(kClass)?.createSerializer(typeArgumentsSerializers)

        @Suppress("UNCHECKED_CAST")
        return provider as? KSerializer<T>
    }


    override fun <T : Any> getPolymorphic(baseClass: KClass<in T>, value: T): SerializationStrategy<T>? {
        // A value outside the base's hierarchy gets no serializer, even if its class is registered
        // under another base.
        if (!baseClass.java.isInstance(value)) return null
        val concreteClass = value::class
        // The lookup uses the exact runtime class, so a subclass of a registered subclass falls
        // through to the default provider.
        polyBaseSerializers[baseClass]?.get(concreteClass)?.let {
            @Suppress("UNCHECKED_CAST")
            return it as SerializationStrategy<T>
        }
        // Once a default provider exists, its result is returned as is, null included, and no
        // later fallback is tried.
        polyBaseDefaultSerializerProviders[baseClass]?.let { provider ->
            @Suppress("UNCHECKED_CAST")
            return provider(value) as SerializationStrategy<T>?
        }
        return null
    }

    override fun <T : Any> getPolymorphic(baseClass: KClass<in T>, serializedClassName: String?): DeserializationStrategy<T>? {
        // Names are mapped per base, so the same name may resolve to different serializers under
        // different bases.
        polyBaseNamedSerializers[baseClass]?.get(serializedClassName)?.let {
            @Suppress("UNCHECKED_CAST")
            return it as DeserializationStrategy<T>
        }

        polyBaseDefaultDeserializerProviders[baseClass]?.let { provider ->
            @Suppress("UNCHECKED_CAST")
            return provider(serializedClassName) as DeserializationStrategy<T>?
        }
        return null
    }

    override fun dumpTo(collector: SerializersModuleCollector) {
        for ((baseClass, factory) in contextualFactories) {
            // Only the two built-in factory kinds are reported: the null kind as
            // contextual(baseClass) and the throwing kind with a null second argument. Any other
            // factory subclass is skipped.
            when (factory) {
                is ContextualSerializerFactory.NullSerializerFactory -> collector.contextual(baseClass)
                is ContextualSerializerFactory.ThrowingSerializerFactory -> collector.contextual(baseClass, null)
            }
        }
        for ((baseClass, subclassSerializers) in polyBaseSerializers) {
            for ((concreteClass, serializer) in subclassSerializers) {
                collector.polymorphic(baseClass, concreteClass, serializer)
            }
        }
        for ((baseClass, provider) in polyBaseDefaultSerializerProviders) {
            collector.polymorphicDefaultSerializer(baseClass, provider)
        }
        for ((baseClass, provider) in polyBaseDefaultDeserializerProviders) {
            collector.polymorphicDefaultDeserializer(baseClass, provider)
        }
    }
}
