/*
 * Assigns each class a stable integer id on first request, keyed by its qualified name and counted
 * up from zero. Subclasses supply the compute-if-absent step, and accessors wrap the class with
 * its id.
 */
package checks

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

abstract class ClassIdRegistry<K : Any, V> {

    private val idsByName = ConcurrentHashMap<String, Int>()
    private val nextId = AtomicInteger()

    fun <T : V, KK : K> generateNullableAccessor(kClass: KClass<KK>): ApplicationController<K, V, T> {
        return ApplicationController(kClass, kClass.getId())
    }

    abstract fun ConcurrentHashMap<String, Int>.customComputeIfAbsent(
        key: String,
        mappingFunction: (String) -> Int
    ): Int

    /**
     * The counter advances only when the mapping function runs, so ids stay dense if that runs
     * once per new name. A class with no qualified name, such as an anonymous one, throws here.
     */
    fun <T : K> KClass<T>.getId(): Int = idsByName.customComputeIfAbsent(qualifiedName!!) { nextId.getAndIncrement() }
}
