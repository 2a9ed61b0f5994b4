package rx.single

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

/** Runs the completable from [mapper] before re-emitting the item when [predicate] matches. */
class ConditionalAndThenMapper<T : Any>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> Completable,
) : (T) -> SingleSource<T> {

    override fun invoke(item: T): SingleSource<T> {
        return if (predicate.invoke(item)) {
            // The item is emitted only after the completable finishes, and an error from that
            // completable replaces the item.
            mapper.invoke(item).andThen(Single.just(item))
        } else {
            // Non-matching items pass through unchanged without running the mapper.
            Single.just(item)
        }
    }
}
