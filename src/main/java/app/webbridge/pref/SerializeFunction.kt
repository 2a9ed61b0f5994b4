/*
 * Turns a serializer and a fixed Type into a function that serializes each value it gets.
 */
package app.webbridge.pref

import app.util.Serializer
import java.lang.reflect.Type

class SerializeFunction(private val serializer: Serializer, private val type: Type) : (Any) -> String {
    override fun invoke(it: Any): String = serializer.serialize(it, type)
}
