/*
 * Serializer helpers: reified overloads take the type from `T`, and the "Silently" variants return
 * null on any `Exception`.
 */
package app.util

import java.lang.reflect.Type

/**
 * `T::class.java` loses generic arguments, so a `List<Foo>` is passed as a raw `List`.
 */
inline fun <reified T : Any> Serializer.serialize(value: T) = serialize(value, T::class.java)

inline fun <reified T : Any> Serializer.serializeSilently(value: T): String? {
    return serializeSilently(value, T::class.java)
}

fun <T> Serializer.serializeSilently(value: T, type: Type): String? {
    return try {
        serialize(value, type)
    } catch (e: Exception) {
        null
    }
}

fun <T> Serializer.deserializeSilently(json: String?, type: Type): T? {
    return try {
        deserialize<T>(json, type)
    } catch (e: Exception) {
        null
    }
}

/**
 * The JVM name avoids a signature clash with the extension above, which compiles to the same
 * parameters.
 */
@JvmName("serializeSilentlyWith")
fun <T> serializeSilently(serializer: Serializer, value: T, type: Type): String? = serializer.serializeSilently(value, type)
