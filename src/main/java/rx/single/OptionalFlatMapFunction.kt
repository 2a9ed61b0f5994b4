package rx.single

import io.reactivex.Completable as c_2
import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2

import kr.mellevo.optional.Optional

// Runs the completable for a present value that matches the predicate, then emits the item.
internal class OptionalFlatMapFunction(
    private val predicate: (Any?) -> Any?,
    private val source: (Any?) -> Any?,
) : (Optional<*>) -> q0_2<*> {
    override fun invoke(item: Optional<*>): q0_2<*> {
        // An absent value skips the predicate, so getOrThrow is only reached when defined.
        return if (!item.isDefined || !(predicate(item.getOrThrow()) as Boolean)) {
            k0_2.just(item)
        } else {
            (source(item.getOrThrow()) as c_2).andThen(k0_2.just(item))
        }
    }
}
