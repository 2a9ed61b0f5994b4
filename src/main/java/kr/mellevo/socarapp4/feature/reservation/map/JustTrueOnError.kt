/*
 * Error fallback that drops any Throwable and resumes with a single true, then completes.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Flowable
import org.reactivestreams.Publisher

object JustTrueOnError : Function1<Throwable, Publisher<Boolean>> {

    override fun invoke(throwable: Throwable): Publisher<Boolean> {
        return Flowable.just(true)
    }
}
