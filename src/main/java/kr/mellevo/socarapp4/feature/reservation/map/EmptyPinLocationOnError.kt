/*
 * Error-resume function for pin-location streams: whatever Throwable arrives is dropped, and a
 * one-item Flowable holding an empty Optional takes its place, so downstream sees "no pin" instead
 * of a failure.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Flowable
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import org.reactivestreams.Publisher

object EmptyPinLocationOnError : Function1<Throwable, Publisher<Optional<PinLocationDetail>>> {

    override fun invoke(throwable: Throwable): Publisher<Optional<PinLocationDetail>> {
        return Flowable.just(Optional.none())
    }
}
