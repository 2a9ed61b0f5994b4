/*
 * Caches serializers in two levels: first by the key's Java class, then by the list of type
 * arguments. The per-class holder is created at most once per class. Each compute call is wrapped
 * in runCatching, so a failed computation is stored as a failed Result and later lookups return it
 * without calling compute again.
 */
package app.serialization

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

internal class ParametrizedSerializerCache<T>(
    private val compute: (KClass<Any>, List<KType>) -> KSerializer<T>
) : TypedSerializerCache<T> {
    private val cache = ConcurrentHashMap<Class<*>, RentDetailModule<T>>()

    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<T>> {
        val obj = key.java

        // Computed outside the map; if another thread stored an entry first, that entry is used
        val typeHolders = cache[obj]
        val serializer = if (typeHolders == null) {
            val res = RentDetailModule<T>()
            cache.putIfAbsent(obj, res) ?: res
        } else typeHolders

        // Each KType is wrapped in a TypeKey, and the resulting list is the key for the inner
        // lookup.
        val k = types.map { TypeKey(it) }
        return serializer.serializers.getOrPut(k) { runCatching { compute(key, types) } }
    }
}
