package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.Maybe
import kr.mellevo.optional.Optional

// For a defined item that passes the predicate, waits for the mapped source to finish and then re-emits the item.
internal class OptionalConditionalSingleIgnoreThen<T, R>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> Maybe<R>,
) : (Optional<T>) -> SingleSource<Optional<T>> {

    override fun invoke(item: Optional<T>): SingleSource<Optional<T>> = when {
        // The defined check must come first, since getOrThrow on an empty Optional would throw;
        // empty items skip the mapper entirely.
        item.isDefined && predicate(item.getOrThrow()) -> mapper(item.getOrThrow()).ignoreElement().andThen(Single.just(item))
        else -> Single.just(item)
    }
}
