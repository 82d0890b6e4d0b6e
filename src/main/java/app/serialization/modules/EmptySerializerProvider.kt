/*
 * A function object that ignores the argument serializers it receives and always returns null.
 */
package app.serialization.modules

import kotlinx.serialization.KSerializer

private class EmptySerializerProvider : (List<KSerializer<*>>) -> KSerializer<Any>? {
    override fun invoke(it: List<KSerializer<*>>): KSerializer<Any>? = null
}
