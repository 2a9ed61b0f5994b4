package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

// When the predicate holds, runs the mapper's Single and replaces its result with the original item.
class OptionalMapCompletableG8(
    private val predicate: (Any?) -> Any?,
    private val mapper: (Any?) -> Any?,
) : (Optional<*>) -> SingleSource<*> {
    override fun invoke(it: Optional<*>): SingleSource<*> {
        // The predicate and mapper get the unwrapped value, which is null when the Optional is
        // empty.
        return if (predicate(it.getOrNull()) as Boolean) {
            (mapper(it.getOrNull()) as Single<Any>).map(FunctionAdapterP8(ConstantOptionalG8A(it)))
        } else {
            // When the predicate is false, the mapper is never called and the same Optional is
            // emitted.
            Single.just(it)
        }
    }
}
