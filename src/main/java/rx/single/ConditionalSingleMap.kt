package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2

// Runs the mapper only for matching items and still emits the original item.
internal class ConditionalSingleMap(private val predicate: (Any) -> Boolean, private val mapper: (Any) -> k0_2<Any>) : (Any) -> q0_2<Any> {
    /**
     * The predicate is evaluated at invoke time, so it sees each item as it arrives.
     */
    override fun invoke(item: Any): q0_2<Any> {
        return if (predicate(item)) {
            mapper(item).map { item }
        } else {
            k0_2.just(item)
        }
    }
}
