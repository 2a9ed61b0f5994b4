package rx.single

import io.reactivex.Completable as c_2
import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2

import kr.mellevo.optional.Optional

// Runs the completable when the predicate matches the (possibly absent) value, then emits the item.
internal class OptionalListFunction(
    private val predicate: (Any?) -> Any?,
    private val source: (Any?) -> Any?,
) : (Optional<*>) -> q0_2<*> {
    override fun invoke(item: Optional<*>): q0_2<*> {
        // The predicate sees null when the optional is absent, unlike the flat-map variant.
        return if (!(predicate(item.getOrNull()) as Boolean)) {
            k0_2.just(item)
        } else {
            (source(item.getOrNull()) as c_2).andThen(k0_2.just(item))
        }
    }
}
