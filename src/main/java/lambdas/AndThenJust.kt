/*
 * Waits for the wrapped completable to complete, then emits the received item; a completable error
 * is emitted instead of the item.
 */
package lambdas

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

class AndThenJust(private val completable: Completable) : (Any) -> SingleSource<Any> {
    override fun invoke(item: Any): SingleSource<Any> =
        completable.andThen(Single.just(item))
}
