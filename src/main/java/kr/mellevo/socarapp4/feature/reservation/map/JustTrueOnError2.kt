/*
 * Turns any error into a flowable that emits a single true and then completes.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Flowable
import org.reactivestreams.Publisher

object JustTrueOnError2 : (Throwable) -> Publisher<Boolean> {
    override fun invoke(p1: Throwable) = Flowable.just(true)
}
