/*
 * Hands item.orNull to the predicate and to the mapper, so the predicate runs for every Optional,
 * whether defined or not. On a match, the mapper's Completable finishes before the Optional is
 * emitted.
 */
package rx.single

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

internal class OptionalConditionalCompletableCopy(private val predicate: (Any?) -> Boolean, private val mapper: (Any?) -> Completable) : (Optional<Any>) -> SingleSource<Any> {
    override fun invoke(item: Optional<Any>): SingleSource<Any> {
        return if (predicate(item.orNull)) {
            mapper(item.orNull).andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}
