package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import io.reactivex.Maybe as s_2

// For an item that passes the predicate, waits for the mapped source to finish and then re-emits the item.
internal class ConditionalSingleIgnoreThen<T : Any, R>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> s_2<R>,
) : (T) -> q0_2<T> {

    override fun invoke(item: T): q0_2<T> = when {
        // The mapped result value is dropped; only its completion or error decides when the item
        // follows.
        predicate(item) -> mapper(item).ignoreElement().andThen(k0_2.just(item))
        else -> k0_2.just(item)
    }
}
