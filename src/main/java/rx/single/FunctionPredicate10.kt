package rx.single

import io.reactivex.functions.Predicate as q_2

/**
 * Adapts a Kotlin lambda to the q_2 test interface by delegating every call.
 */
internal class FunctionPredicate10<T>(private val function: (T) -> Boolean) : q_2<T> {
    override fun test(t: T): Boolean = function(t)
}
