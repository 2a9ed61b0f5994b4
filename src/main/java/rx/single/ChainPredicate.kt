package rx.single

import io.reactivex.functions.Predicate as q_2

/**
 * The function must return a Boolean, or the cast throws.
 */
internal class ChainPredicate(
    private val function: (Any?) -> Any?,
) : q_2<Any> {
    override fun test(value: Any): Boolean {
        return function(value) as Boolean
    }
}
