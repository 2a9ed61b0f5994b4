package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.Maybe

import kr.mellevo.optional.Optional

// Waits for the source to finish, ignoring its element, when the predicate matches; then emits the item.
internal class OptionalCompletableFunction(
    private val predicate: (Any?) -> Any?,
    private val source: (Any?) -> Any?,
) : (Optional<*>) -> SingleSource<*> {
    override fun invoke(item: Optional<*>): SingleSource<*> {
        // The predicate sees null when the optional is absent and must handle it.
        return if (!(predicate(item.getOrNull()) as Boolean)) {
            Single.just(item)
        } else {
            (source(item.getOrNull()) as Maybe<*>).ignoreElement().andThen(Single.just(item))
        }
    }
}
