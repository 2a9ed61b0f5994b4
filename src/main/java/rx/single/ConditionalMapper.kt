/*
 * When the predicate accepts the unwrapped value (null if empty), waits for the mapper's Single
 * and then emits the original Optional. Otherwise the Optional is emitted at once.
 */
package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

internal class ConditionalMapper(
    private val predicate: Function1<Any?, Boolean>,
    private val mapper: Function1<Any?, Single<out Any>>
) : Function1<Optional<Any>, SingleSource<Optional<Any>>> {
    override fun invoke(p1: Optional<Any>): SingleSource<Optional<Any>> {
        return if (predicate.invoke(p1.orNull)) {
            val constant: (Any) -> Optional<Any> = ConstantOptional(p1)
            // The mapper's emitted value is discarded and replaced by the input Optional. Only its
            // timing and errors reach downstream.
            mapper.invoke(p1.orNull).map(constant)
        } else {
            Single.just(p1)
        }
    }
}
