package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import io.reactivex.Maybe as s_2

import kr.mellevo.optional.Optional

// Waits for the source to finish, ignoring its element, when the predicate matches; then emits the item.
internal class OptionalCompletableFunction(
    private val predicate: (Any?) -> Any?,
    private val source: (Any?) -> Any?,
) : (Optional<*>) -> q0_2<*> {
    override fun invoke(item: Optional<*>): q0_2<*> {
        // The predicate sees null when the optional is absent and must handle it.
        return if (!(predicate(item.getOrNull()) as Boolean)) {
            k0_2.just(item)
        } else {
            (source(item.getOrNull()) as s_2<*>).ignoreElement().andThen(k0_2.just(item))
        }
    }
}
