package rx.single

import io.reactivex.Completable as c_2
import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional

/** Runs the completable from [mapper] only for a defined value that matches [predicate], then re-emits the optional. */
class OptionalConditionalMapperO7<T : Any>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> c_2
) : (Optional<T>) -> q0_2<Optional<T>> {

    override fun invoke(item: Optional<T>): q0_2<Optional<T>> {
        // The isDefined check comes first, so getOrThrow is reached only for a present value and
        // the predicate never sees an empty optional.
        return if (item.isDefined && predicate.invoke(item.getOrThrow())) {
            // The original optional is re-emitted only after the completable completes, and an
            // error from it replaces the emission.
            mapper.invoke(item.getOrThrow()).andThen(k0_2.just(item))
        } else {
            // Empty or non-matching optionals pass through without running the mapper.
            k0_2.just(item)
        }
    }
}
