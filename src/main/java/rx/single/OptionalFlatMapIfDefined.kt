/*
 * A defined Optional whose value passes the predicate is held until the factory's Single succeeds
 * and is then emitted unchanged; empty Optionals and values that fail the predicate are emitted at
 * once.
 */
package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

class OptionalFlatMapIfDefined(
    val predicate: (Any) -> Boolean,
    val singleFactory: (Any) -> Single<Any>
) : (Optional<Any>) -> SingleSource<*> {
    override fun invoke(item: Optional<Any>) = if (item.isDefined) {
        // Reached only after isDefined is true, so a value is present here.
        val value = item.getOrThrow()
        if (predicate(value)) {
            // The Single's result is discarded; its error, if any, still propagates.
            singleFactory(value).map(ConstantOptionalSupplier(item))
        }
        else {
            Single.just(item)
        }
    }
    else {
        Single.just(item)
    }
}
