package rx.single

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

import kr.mellevo.optional.Optional

// Runs the completable when the predicate matches the (possibly absent) value, then emits the item.
internal class OptionalListFunction(
    private val predicate: (Any?) -> Any?,
    private val source: (Any?) -> Any?,
) : (Optional<*>) -> SingleSource<*> {
    override fun invoke(item: Optional<*>): SingleSource<*> {
        // The predicate sees null when the optional is absent, unlike the flat-map variant.
        return if (!(predicate(item.getOrNull()) as Boolean)) {
            Single.just(item)
        } else {
            (source(item.getOrNull()) as Completable).andThen(Single.just(item))
        }
    }
}
