/*
 * Serializes an open hierarchy rooted at baseClass. Its descriptor is built lazily with
 * DescriptorBuilderLambda and wrapped in a ContextualDescriptor tied to baseClass.
 */
package serialization.polymorphic

import app.codec.arrays.AbstractPolymorphicSerializer
import descriptors.ContextualDescriptor
import descriptors.SerialDescriptor
import descriptors.SerialKinds
import descriptors.describeWith
import kotlin.reflect.KClass

public class PolymorphicSerializer<T : Any> (override val baseClass: KClass<T>): AbstractPolymorphicSerializer<T>() {

    /**
     * This is only read while the descriptor is being built, so set it before descriptor is first
     * accessed; later changes are not copied in.
     */
    var annotations: List<Annotation> = emptyList()
    /**
     * PUBLICATION lets racing threads each build a descriptor, but only the first one stored is
     * kept.
     */
    private val lazyDescriptor = lazy(LazyThreadSafetyMode.PUBLICATION) {
        @Suppress("UNCHECKED_CAST")
        ContextualDescriptor(describeWith(
            "kotlinx.serialization.Polymorphic",
            SerialKinds.PolymorphicKind,
            builder = DescriptorBuilderLambda(this@PolymorphicSerializer as PolymorphicSerializer<Any>),
        ), baseClass)
    }

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"

    override val descriptor: SerialDescriptor by lazyDescriptor
}
