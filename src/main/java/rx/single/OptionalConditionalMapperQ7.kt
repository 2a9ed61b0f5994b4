package rx.single

import io.reactivex.Completable as c_2
import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional

/** Runs the completable from [mapper] when [predicate] matches the possibly absent value, then re-emits the optional. */
class OptionalConditionalMapperQ7<T : Any>(
    private val predicate: (T?) -> Boolean,
    private val mapper: (T?) -> c_2
) : (Optional<T>) -> q0_2<Optional<T>> {

    override fun invoke(item: Optional<T>): q0_2<Optional<T>> {
        // An empty optional becomes null here, so the predicate and mapper must handle null
        // themselves.
        val nullable = item.getOrNull()
        return if (predicate.invoke(nullable)) {
            // The item is re-emitted as the original optional, not the nullable value, once the
            // completable completes.
            mapper.invoke(item.getOrNull()).andThen(k0_2.just(item))
        } else {
            // Non-matching optionals, empty or not, pass through unchanged.
            k0_2.just(item)
        }
    }
}
