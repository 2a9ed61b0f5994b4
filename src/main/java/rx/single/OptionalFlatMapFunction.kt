package rx.single

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

import kr.mellevo.optional.Optional

// Runs the completable for a present value that matches the predicate, then emits the item.
internal class OptionalFlatMapFunction(
    private val predicate: (Any?) -> Any?,
    private val source: (Any?) -> Any?,
) : (Optional<*>) -> SingleSource<*> {
    override fun invoke(item: Optional<*>): SingleSource<*> {
        // An absent value skips the predicate, so getOrThrow is only reached when defined.
        return if (!item.isDefined || !(predicate(item.getOrThrow()) as Boolean)) {
            Single.just(item)
        } else {
            (source(item.getOrThrow()) as Completable).andThen(Single.just(item))
        }
    }
}
