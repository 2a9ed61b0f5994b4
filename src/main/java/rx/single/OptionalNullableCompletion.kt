package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.Maybe
import kr.mellevo.optional.Optional

// Like OptionalConditionalCompletion, but hands the possibly absent value to the predicate and action.
internal class OptionalNullableCompletion<T : Any>(
    private val predicate: (T?) -> Boolean,
    private val action: (T?) -> Maybe<*>,
) : (Optional<T>) -> SingleSource<Optional<T>> {

    override fun invoke(item: Optional<T>): SingleSource<Optional<T>> {
        // An empty optional reaches the predicate as null, so it decides for empty items too.
        return if (predicate(item.getOrNull())) {
            // The action's element is discarded; its completion or error decides when the optional
            // is emitted.
            action(item.getOrNull()).ignoreElement().andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}
