package rx.single

import io.reactivex.functions.Predicate as q_2

/**
 * Lets a Kotlin lambda be passed where the q_2 predicate interface is expected.
 */
internal class PredicateAdapterN5<T : Any>(private val function: (T) -> Boolean) : q_2<T> {
    override fun test(t: T): Boolean {
        return function.invoke(t)
    }
}
