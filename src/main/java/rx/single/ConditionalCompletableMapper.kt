/*
 * When the predicate casts to true, runs the mapper's Completable and then emits the original
 * item; otherwise emits the item at once.
 */
package rx.single

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

class ConditionalCompletableMapper(
    val predicate: Function1<Any, Any>,
    val mapper: Function1<Any, Any>,
) : Function1<Any, SingleSource<*>> {
    override fun invoke(item: Any): SingleSource<*> {
        return if (predicate(item) as Boolean) {
            (mapper(item) as Completable).andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}
