package rx.single

import el.k0_2
import el.q0_2
import el.s_2
import kr.mellevo.optional.Optional

// When the optional holds a value accepted by the predicate, waits for the action to finish before re-emitting the optional.
internal class OptionalConditionalCompletion<T : Any>(
    private val predicate: (T) -> Boolean,
    private val action: (T) -> s_2<*>,
) : (Optional<T>) -> q0_2<Optional<T>> {

    override fun invoke(item: Optional<T>): q0_2<Optional<T>> {
        // An empty optional skips the predicate entirely, so getOrThrow is only reached when a
        // value exists.
        return if (item.isDefined && predicate(item.getOrThrow())) {
            // The action's element is discarded; only its completion or error decides when the
            // item is re-emitted.
            action(item.getOrThrow()).ignoreElement().andThen(k0_2.just(item))
        } else {
            // Empty or rejected items pass through unchanged without waiting.
            k0_2.just(item)
        }
    }
}
