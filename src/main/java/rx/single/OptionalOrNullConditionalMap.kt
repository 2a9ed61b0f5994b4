package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional

internal class OptionalOrNullConditionalMap(private val predicate: (Any?) -> Boolean, private val mapper: (Any?) -> k0_2<Any>) : (Optional<Any>) -> q0_2<Any> {
    override fun invoke(item: Optional<Any>): q0_2<Any> {
        // Unlike OptionalConditionalMap, the predicate also sees null for empty optionals.
        return if (predicate(item.orNull)) {
            // Emits the original optional once the mapped source yields its item.
            mapper(item.orNull).map { item }
        } else {
            k0_2.just(item)
        }
    }
}
