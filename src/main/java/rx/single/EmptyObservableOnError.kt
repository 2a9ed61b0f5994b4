/*
 * An error handler that ignores the throwable and returns a Flowable that completes without
 * emitting items.
 */
package rx.single

import io.reactivex.Flowable

internal object EmptyObservableOnError : (Throwable) -> Flowable<Nothing> {
    override fun invoke(it: Throwable): Flowable<Nothing> = Flowable.empty<Nothing>()
}
