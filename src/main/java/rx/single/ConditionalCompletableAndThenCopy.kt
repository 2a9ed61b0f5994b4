package rx.single

import el.c_2
import el.k0_2
import el.q0_2

internal class ConditionalCompletableAndThenCopy(private val predicate: (Any) -> Boolean, private val mapper: (Any) -> c_2) : (Any) -> q0_2<Any> {
    override fun invoke(item: Any): q0_2<Any> {
        return if (predicate(item)) {
            // The item is emitted only after the completable completes; its error propagates
            // instead.
            mapper(item).andThen(k0_2.just(item))
        } else {
            k0_2.just(item)
        }
    }
}
