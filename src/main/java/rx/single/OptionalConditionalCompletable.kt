/*
 * If the Optional is defined and its value matches the predicate, runs the mapper's Completable on
 * that value and then emits the Optional itself. Otherwise the Optional is emitted at once.
 */
package rx.single

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

internal class OptionalConditionalCompletable(private val predicate: (Any) -> Boolean, private val mapper: (Any) -> Completable) : (Optional<Any>) -> SingleSource<Any> {
    override fun invoke(item: Optional<Any>): SingleSource<Any> {
        // Because of the short-circuit, orThrow is reached only when isDefined is true.
        return if (item.isDefined && predicate(item.orThrow)) {
            mapper(item.orThrow).andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}
