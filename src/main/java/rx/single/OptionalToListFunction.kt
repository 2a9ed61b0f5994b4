package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.Flowable as l_2
import io.reactivex.SingleSource as q0_2

import kr.mellevo.optional.Optional

// Collects the source into a list when the predicate matches, then emits the item in its place.
internal class OptionalToListFunction(
    private val predicate: (Any?) -> Any?,
    private val source: (Any?) -> Any?,
) : (Optional<*>) -> q0_2<*> {
    override fun invoke(item: Optional<*>): q0_2<*> {
        // The predicate sees null when the optional is absent.
        return if (!(predicate(item.getOrNull()) as Boolean)) {
            k0_2.just(item)
        } else {
            (source(item.getOrNull()) as l_2<*>).toList()
                .map(ListItemMapper(OptionalConstantFunction(item)))
        }
    }
}
