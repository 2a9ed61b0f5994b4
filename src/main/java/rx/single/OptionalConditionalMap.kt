package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional

// Runs the mapper only for defined values that match and still emits the original optional.
internal class OptionalConditionalMap(private val predicate: (Any) -> Boolean, private val mapper: (Any) -> k0_2<Any>) : (Optional<Any>) -> q0_2<Any> {
    override fun invoke(item: Optional<Any>): q0_2<Any> {
        // Empty optionals skip the predicate entirely, so orThrow is only reached when a value is
        // defined.
        return if (item.isDefined && predicate(item.orThrow)) {
            // Emits the original optional, not the mapper's result; the mapper only delays
            // emission.
            mapper(item.orThrow).map { item }
        } else {
            k0_2.just(item)
        }
    }
}
