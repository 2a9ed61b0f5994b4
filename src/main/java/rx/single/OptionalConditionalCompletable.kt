package rx.single

import io.reactivex.Completable as c_2
import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional

internal class OptionalConditionalCompletable(private val predicate: (Any) -> Boolean, private val mapper: (Any) -> c_2) : (Optional<Any>) -> q0_2<Any> {
    override fun invoke(item: Optional<Any>): q0_2<Any> {
        // Empty optionals pass through without running the predicate or the completable.
        return if (item.isDefined && predicate(item.orThrow)) {
            // Emits the original optional only after the completable completes successfully.
            mapper(item.orThrow).andThen(k0_2.just(item))
        } else {
            k0_2.just(item)
        }
    }
}
