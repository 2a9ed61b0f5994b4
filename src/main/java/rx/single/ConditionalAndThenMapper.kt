package rx.single

import io.reactivex.Completable as c_2
import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2

/** Runs the completable from [mapper] before re-emitting the item when [predicate] matches. */
class ConditionalAndThenMapper<T : Any>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> c_2,
) : (T) -> q0_2<T> {

    override fun invoke(item: T): q0_2<T> {
        return if (predicate.invoke(item)) {
            // The item is emitted only after the completable finishes, and an error from that
            // completable replaces the item.
            mapper.invoke(item).andThen(k0_2.just(item))
        } else {
            // Non-matching items pass through unchanged without running the mapper.
            k0_2.just(item)
        }
    }
}
