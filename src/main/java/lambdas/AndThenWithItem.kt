/*
 * After the completable completes, emits the received Flowable object itself as the single value,
 * without subscribing to it.
 */
package lambdas

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource

class AndThenWithItem(private val completable: Completable) : (Flowable<*>) -> SingleSource<*> {
    override fun invoke(item: Flowable<*>): SingleSource<*> =
        completable.andThen(Single.just(item))
}
