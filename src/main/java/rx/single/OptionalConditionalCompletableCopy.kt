package rx.single

import io.reactivex.Completable as c_2
import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional

internal class OptionalConditionalCompletableCopy(private val predicate: (Any?) -> Boolean, private val mapper: (Any?) -> c_2) : (Optional<Any>) -> q0_2<Any> {
    override fun invoke(item: Optional<Any>): q0_2<Any> {
        // The predicate and mapper receive null for empty optionals, so both must accept null.
        return if (predicate(item.orNull)) {
            mapper(item.orNull).andThen(k0_2.just(item))
        } else {
            k0_2.just(item)
        }
    }
}
