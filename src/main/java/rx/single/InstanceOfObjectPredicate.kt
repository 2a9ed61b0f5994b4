package rx.single

import io.reactivex.functions.Predicate as q_2

internal object InstanceOfObjectPredicate : q_2<Any> {
    /**
     * Always true for any argument, since every non-null value is an Any.
     */
    override fun test(it: Any): Boolean = it is Any
}
