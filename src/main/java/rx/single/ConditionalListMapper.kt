package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.Flowable as l_2
import io.reactivex.SingleSource as q0_2

// For an item that passes the predicate, drains the mapped stream and then re-emits the original item.
internal class ConditionalListMapper<T : Any, R>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> l_2<R>,
) : (T) -> q0_2<T> {

    override fun invoke(item: T): q0_2<T> = when {
        // Collecting to a list waits for the mapped stream to finish, so the item is emitted once,
        // even if the stream emits nothing.
        predicate(item) -> mapper(item).toList().map(ListItemMapper(ConstantValueFromList(item)))
        else -> k0_2.just(item)
    }

    /**
     * Ignores the collected list so downstream receives the original item instead of mapped
     * values.
     */
    class ConstantValueFromList<T>(private val value: T) : (List<*>) -> T {
        override fun invoke(it: List<*>): T = value
    }
}
