/*
 * Converts values to and from strings, using a reflected `Type` to select the target type.
 */
package app.util

import java.lang.reflect.Type

interface Serializer {
    fun <T> serialize(value: T, type: Type): String

    fun <T> deserialize(json: String?, type: Type): T
}
