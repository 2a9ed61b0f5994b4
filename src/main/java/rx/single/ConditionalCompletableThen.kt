package rx.single

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

// For an item that passes the predicate, runs the mapped completion first and then re-emits the item.
internal class ConditionalCompletableThen<T : Any>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> Completable,
) : (T) -> SingleSource<T> {

    override fun invoke(item: T): SingleSource<T> = when {
        // The item is emitted only after the completion succeeds; its error replaces the item.
        predicate(item) -> mapper(item).andThen(Single.just(item))
        else -> Single.just(item)
    }
}
