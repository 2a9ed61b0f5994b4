/*
 * Error fallback that ignores the Throwable and emits a single true instead.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Flowable
import org.reactivestreams.Publisher

object ErrorToTrue : (Throwable) -> Publisher<Boolean> {
    override fun invoke(it: Throwable): Publisher<Boolean> {
        return Flowable.just(true)
    }
}
