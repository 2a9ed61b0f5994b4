package rx.single

import io.reactivex.Completable as c_2
import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2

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
