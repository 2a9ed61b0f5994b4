/*
 * For a defined Optional whose value passes the predicate, runs the mapper's Completable on that
 * value, then emits the same Optional; otherwise, including for an empty Optional, emits it at
 * once.
 */
package rx.single

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

class OptionalCompletableMapper(
    val predicate: Function1<Any, Any>,
    val mapper: Function1<Any, Any>,
) : Function1<Optional<Any>, SingleSource<*>> {
    override fun invoke(item: Optional<Any>): SingleSource<*> {
        return if (item.isDefined && predicate(item.orThrow) as Boolean) {
            (mapper(item.orThrow) as Completable).andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}
