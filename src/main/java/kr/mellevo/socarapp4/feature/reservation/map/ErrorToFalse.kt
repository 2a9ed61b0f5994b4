/*
 * Error handler that replaces any failure, whatever its type, with a Flowable emitting one false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import org.reactivestreams.Publisher

object ErrorToFalse : (Throwable) -> Publisher<Boolean> {
    override fun invoke(error: Throwable): Publisher<Boolean> {
        return io.reactivex.Flowable.just(
            false,
        )
    }
}
