package rx.single

import io.reactivex.Completable as c_2
import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2

// For an item that passes the predicate, runs the mapped completion first and then re-emits the item.
internal class ConditionalCompletableThen<T : Any>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> c_2,
) : (T) -> q0_2<T> {

    override fun invoke(item: T): q0_2<T> = when {
        // The item is emitted only after the completion succeeds; its error replaces the item.
        predicate(item) -> mapper(item).andThen(k0_2.just(item))
        else -> k0_2.just(item)
    }
}
