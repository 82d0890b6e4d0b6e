/*
 * Builds a polymorphic descriptor with two elements, a string "type" and a contextual "value", and
 * copies the serializer's annotations onto it.
 */
package serialization.polymorphic

import app.codec.arrays.StringSerializer
import descriptors.ClassKinds
import descriptors.SerialDescriptorBuilder
import descriptors.describe
import kotlin.jvm.internal.Lambda

class DescriptorBuilderLambda(
    private val serializer: PolymorphicSerializer<Any>
): Function1<SerialDescriptorBuilder, Unit>, Lambda<Unit>(1) {
    override fun invoke(builder: SerialDescriptorBuilder) {
        builder.addElement("type", StringSerializer.descriptor)
        // For a base class named Shape, the value element is named
        // kotlinx.serialization.Polymorphic<Shape>.
        builder.addElement("value", describe(
            "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
            ClassKinds.Contextual,
        ))
        builder.annotations = serializer.annotations
    }
}
