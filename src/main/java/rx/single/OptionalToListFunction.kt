package rx.single

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.SingleSource

import kr.mellevo.optional.Optional

// Collects the source into a list when the predicate matches, then emits the item in its place.
internal class OptionalToListFunction(
    private val predicate: (Any?) -> Any?,
    private val source: (Any?) -> Any?,
) : (Optional<*>) -> SingleSource<*> {
    override fun invoke(item: Optional<*>): SingleSource<*> {
        // The predicate sees null when the optional is absent.
        return if (!(predicate(item.getOrNull()) as Boolean)) {
            Single.just(item)
        } else {
            (source(item.getOrNull()) as Flowable<*>).toList()
                .map(ListItemMapper(OptionalConstantFunction(item)))
        }
    }
}
