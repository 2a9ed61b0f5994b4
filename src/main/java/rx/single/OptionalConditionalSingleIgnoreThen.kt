package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import io.reactivex.Maybe as s_2
import kr.mellevo.optional.Optional

// For a defined item that passes the predicate, waits for the mapped source to finish and then re-emits the item.
internal class OptionalConditionalSingleIgnoreThen<T, R>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> s_2<R>,
) : (Optional<T>) -> q0_2<Optional<T>> {

    override fun invoke(item: Optional<T>): q0_2<Optional<T>> = when {
        // The defined check must come first, since getOrThrow on an empty Optional would throw;
        // empty items skip the mapper entirely.
        item.isDefined && predicate(item.getOrThrow()) -> mapper(item.getOrThrow()).ignoreElement().andThen(k0_2.just(item))
        else -> k0_2.just(item)
    }
}
