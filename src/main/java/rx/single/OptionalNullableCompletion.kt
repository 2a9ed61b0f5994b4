package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import io.reactivex.Maybe as s_2
import kr.mellevo.optional.Optional

// Like OptionalConditionalCompletion, but hands the possibly absent value to the predicate and action.
internal class OptionalNullableCompletion<T : Any>(
    private val predicate: (T?) -> Boolean,
    private val action: (T?) -> s_2<*>,
) : (Optional<T>) -> q0_2<Optional<T>> {

    override fun invoke(item: Optional<T>): q0_2<Optional<T>> {
        // An empty optional reaches the predicate as null, so it decides for empty items too.
        return if (predicate(item.getOrNull())) {
            // The action's element is discarded; its completion or error decides when the optional
            // is emitted.
            action(item.getOrNull()).ignoreElement().andThen(k0_2.just(item))
        } else {
            k0_2.just(item)
        }
    }
}
