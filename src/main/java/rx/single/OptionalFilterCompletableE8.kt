package rx.single

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

// When the predicate holds, waits for the mapper's Maybe to finish, then emits the original item.
class OptionalFilterCompletableE8(
    private val predicate: (Any?) -> Any?,
    private val mapper: (Any?) -> Any?,
) : (Optional<*>) -> SingleSource<*> {
    override fun invoke(it: Optional<*>): SingleSource<*> {
        // The predicate and mapper get the unwrapped value, which is null when the Optional is
        // empty.
        return if (predicate(it.getOrNull()) as Boolean) {
            (mapper(it.getOrNull()) as Maybe<*>).ignoreElement().andThen(Single.just(it))
        } else {
            // When the predicate is false, the mapper is never called and the same Optional is
            // emitted.
            Single.just(it)
        }
    }
}
