package rx.single

import el.k0_2
import el.q0_2
import el.s_2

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
