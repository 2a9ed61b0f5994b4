package rx.single

import io.reactivex.functions.Predicate

/**
 * Adapts a Kotlin lambda to the Predicate test interface by delegating every call.
 */
internal class FunctionPredicate2<T>(private val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean = function(t)
}
