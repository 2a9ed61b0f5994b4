/*
 * Replaces any parking lot detail error with a Flowable that emits one empty Optional and
 * completes, so subscribers see no detail.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import org.reactivestreams.Publisher

internal object ParkingLotDetailErrorFallback : Function1<Throwable, Publisher<Optional<LocationMapViewModel.ParkingLotDetail>>> {
    override fun invoke(p1: Throwable): Publisher<Optional<LocationMapViewModel.ParkingLotDetail>> = io.reactivex.Flowable.just(Optional.none())
}
