package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

// Runs the mapper only for defined values that match and still emits the original optional.
internal class OptionalConditionalMap(private val predicate: (Any) -> Boolean, private val mapper: (Any) -> Single<Any>) : (Optional<Any>) -> SingleSource<Any> {
    override fun invoke(item: Optional<Any>): SingleSource<Any> {
        // Empty optionals skip the predicate entirely, so orThrow is only reached when a value is
        // defined.
        return if (item.isDefined && predicate(item.orThrow)) {
            // Emits the original optional, not the mapper's result; the mapper only delays
            // emission.
            mapper(item.orThrow).map { item }
        } else {
            Single.just(item)
        }
    }
}
