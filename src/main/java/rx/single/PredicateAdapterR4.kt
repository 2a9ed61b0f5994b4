package rx.single

import io.reactivex.functions.Predicate

/**
 * Lets a Kotlin lambda be passed where the Predicate predicate interface is expected.
 */
internal class PredicateAdapterR4<T : Any>(private val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function.invoke(t)
    }
}
