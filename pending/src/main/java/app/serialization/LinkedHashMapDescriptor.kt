/*
 * Supplies the serial name "kotlin.collections.LinkedHashMap" and the key and value descriptors to
 * MapLikeDescriptor.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

class LinkedHashMapDescriptor(
    keyDesc: SerialDescriptor,
    valueDesc: SerialDescriptor
) : MapLikeDescriptor("kotlin.collections.LinkedHashMap", keyDesc, valueDesc)
