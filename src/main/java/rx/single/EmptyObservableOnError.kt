package rx.single

import io.reactivex.Flowable as l_2

/**
 * Turns any error into an empty stream, so the failure is swallowed without emitting.
 */
internal object EmptyObservableOnError : (Throwable) -> l_2<Nothing> {
    override fun invoke(it: Throwable): l_2<Nothing> = l_2.empty<Nothing>()
}
