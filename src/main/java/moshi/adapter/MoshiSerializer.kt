/*
 * Adapts Moshi to the Serializer interface, building a null-safe, lenient adapter for the given
 * type on each call.
 */
package moshi.adapter

import app.util.Serializer
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class MoshiSerializer(private val moshi: Moshi) : Serializer {

    @Suppress("UNCHECKED_CAST")
    override fun <T> deserialize(payload: String?, type: Type): T = payload?.let {
        moshi.adapter<T?>(type).nullSafe().lenient().fromJson(it)
    } as T

    /**
     * A null value yields the JSON literal "null".
     */
    override fun <T> serialize(payload: T, type: Type): String = payload?.let {
        moshi.adapter<T?>(type).nullSafe().lenient().toJson(it)
    } ?: "null"
}
