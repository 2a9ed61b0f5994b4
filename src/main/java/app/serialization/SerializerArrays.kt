/*
 * Holds one shared empty array of serializers, exposed as a static field through @JvmField.
 */
package app.serialization

import kotlinx.serialization.KSerializer

internal object SerializerArrays {
    @JvmField
    val EMPTY_SERIALIZER_ARRAY: Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
