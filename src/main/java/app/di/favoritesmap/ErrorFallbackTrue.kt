/*
 * Maps any error to a one-item Flowable of true, so the stream keeps going.
 */
package app.di.favoritesmap

import org.reactivestreams.Publisher

object ErrorFallbackTrue : Function1<Throwable, Publisher<Boolean>> {
    override fun invoke(it: Throwable): Publisher<Boolean> = io.reactivex.Flowable.just(true)
}
