/*
 * Tests item.orNull with the predicate. On a match, the mapper's Single runs on that value and its
 * successful result is replaced by the original Optional. Otherwise the Optional is emitted
 * directly.
 */
package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

internal class OptionalOrNullConditionalMap(private val predicate: (Any?) -> Boolean, private val mapper: (Any?) -> Single<Any>) : (Optional<Any>) -> SingleSource<Any> {
    override fun invoke(item: Optional<Any>): SingleSource<Any> {
        return if (predicate(item.orNull)) {
            mapper(item.orNull).map { item }
        } else {
            Single.just(item)
        }
    }
}
