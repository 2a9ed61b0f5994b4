package rx.single

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.SingleSource

// For an item that passes the predicate, drains the mapped stream and then re-emits the original item.
internal class ConditionalListMapper<T : Any, R>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> Flowable<R>,
) : (T) -> SingleSource<T> {

    override fun invoke(item: T): SingleSource<T> = when {
        // Collecting to a list waits for the mapped stream to finish, so the item is emitted once,
        // even if the stream emits nothing.
        predicate(item) -> mapper(item).toList().map(ListItemMapper(ConstantValueFromList(item)))
        else -> Single.just(item)
    }

    /**
     * Ignores the collected list so downstream receives the original item instead of mapped
     * values.
     */
    class ConstantValueFromList<T>(private val value: T) : (List<*>) -> T {
        override fun invoke(it: List<*>): T = value
    }
}
