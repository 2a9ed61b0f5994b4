package rx.single

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

/** Runs the completable from [mapper] only for a defined value that matches [predicate], then re-emits the optional. */
class OptionalConditionalMapperO7<T : Any>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> Completable
) : (Optional<T>) -> SingleSource<Optional<T>> {

    override fun invoke(item: Optional<T>): SingleSource<Optional<T>> {
        // The isDefined check comes first, so getOrThrow is reached only for a present value and
        // the predicate never sees an empty optional.
        return if (item.isDefined && predicate.invoke(item.getOrThrow())) {
            // The original optional is re-emitted only after the completable completes, and an
            // error from it replaces the emission.
            mapper.invoke(item.getOrThrow()).andThen(Single.just(item))
        } else {
            // Empty or non-matching optionals pass through without running the mapper.
            Single.just(item)
        }
    }
}
