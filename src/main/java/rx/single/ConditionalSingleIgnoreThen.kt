package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.Maybe

// For an item that passes the predicate, waits for the mapped source to finish and then re-emits the item.
internal class ConditionalSingleIgnoreThen<T : Any, R>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> Maybe<R>,
) : (T) -> SingleSource<T> {

    override fun invoke(item: T): SingleSource<T> = when {
        // The mapped result value is dropped; only its completion or error decides when the item
        // follows.
        predicate(item) -> mapper(item).ignoreElement().andThen(Single.just(item))
        else -> Single.just(item)
    }
}
