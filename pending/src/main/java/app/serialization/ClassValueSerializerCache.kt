package app.serialization

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Holds one serializer per Java class. Under contention compute may run twice, but every caller
 * gets the entry stored first.
 */
internal class ClassValueSerializerCache<T>(
    private val compute: (KClass<*>) -> KSerializer<T>
) : SerializerCache<T> {
    private val cache = ConcurrentHashMap<Class<*>, VelneTiaViewModel<T>>()

    override fun get(key: KClass<Any>): KSerializer<T> {
        val obj = key.java

        // Computed outside the map; if another thread stored an entry first, that entry is used
        val serializer = cache[obj]
        return (if (serializer == null) {
            val res = VelneTiaViewModel(compute(key))
            cache.putIfAbsent(obj, res) ?: res
        } else serializer).serializer
    }
}
