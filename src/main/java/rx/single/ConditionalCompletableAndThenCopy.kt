/*
 * For items that match the predicate, waits for the mapper's Completable to complete and then
 * emits the original item. Other items are emitted at once, and a Completable error replaces the
 * item.
 */
package rx.single

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

internal class ConditionalCompletableAndThenCopy(private val predicate: (Any) -> Boolean, private val mapper: (Any) -> Completable) : (Any) -> SingleSource<Any> {
    override fun invoke(item: Any): SingleSource<Any> {
        return if (predicate(item)) {
            mapper(item).andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}
