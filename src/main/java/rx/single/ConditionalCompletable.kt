/*
 * Gates a Completable on a predicate and always passes the original Optional downstream unchanged.
 * The predicate and mapper both receive the unwrapped value, or null when the Optional is empty.
 */
package rx.single

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

internal class ConditionalCompletable(
    private val predicate: Function1<Any?, Boolean>,
    private val mapper: Function1<Any?, Completable>
) : Function1<Optional<Any>, SingleSource<Optional<Any>>> {
    override fun invoke(p1: Optional<Any>): SingleSource<Optional<Any>> {
        return if (predicate.invoke(p1.orNull)) {
            // The Optional is emitted only after the Completable finishes, and an error from it
            // fails the result.
            mapper.invoke(p1.orNull).andThen(Single.just(p1))
        } else {
            Single.just(p1)
        }
    }
}
