package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import io.reactivex.Maybe as s_2

// Waits for the mapped source to finish (ignoring its value) before emitting the original item.
internal class ConditionalCompletableAndThen(private val predicate: (Any) -> Boolean, private val mapper: (Any) -> s_2<Any>) : (Any) -> q0_2<Any> {
    override fun invoke(item: Any): q0_2<Any> {
        return if (predicate(item)) {
            // The mapped source's value is dropped; an empty completion still emits the item, an
            // error propagates.
            mapper(item).ignoreElement().andThen(k0_2.just(item))
        } else {
            k0_2.just(item)
        }
    }
}
