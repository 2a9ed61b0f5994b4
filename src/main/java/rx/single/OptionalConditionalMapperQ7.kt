package rx.single

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

/** Runs the completable from [mapper] when [predicate] matches the possibly absent value, then re-emits the optional. */
class OptionalConditionalMapperQ7<T : Any>(
    private val predicate: (T?) -> Boolean,
    private val mapper: (T?) -> Completable
) : (Optional<T>) -> SingleSource<Optional<T>> {

    override fun invoke(item: Optional<T>): SingleSource<Optional<T>> {
        // An empty optional becomes null here, so the predicate and mapper must handle null
        // themselves.
        val nullable = item.getOrNull()
        return if (predicate.invoke(nullable)) {
            // The item is re-emitted as the original optional, not the nullable value, once the
            // completable completes.
            mapper.invoke(item.getOrNull()).andThen(Single.just(item))
        } else {
            // Non-matching optionals, empty or not, pass through unchanged.
            Single.just(item)
        }
    }
}
