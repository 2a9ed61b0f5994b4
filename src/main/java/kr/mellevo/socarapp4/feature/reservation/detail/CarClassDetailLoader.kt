/*
 * Fetches car class detail through the view model's reservation controller when parameters are
 * present, and otherwise yields an empty result without making a request.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetCarClassDetailParams
import kr.mellevo.protocol.server.GetCarClassDetailResult

internal class CarClassDetailLoader(private val reservationViewModel: ReservationViewModel) : Function1<Optional<GetCarClassDetailParams>, SingleSource<out Optional<GetCarClassDetailResult>>> {

    override fun invoke(option: Optional<GetCarClassDetailParams>): SingleSource<out Optional<GetCarClassDetailResult>> {
        if (option.isDefined) {
            return Single.just(option.getOrThrow())
                .flatMap { reservationViewModel.reservationController.getCarClassDetail(it) }
                .map { Optional(it) }
        } else {
            // An empty input never reaches the controller, but the stream still emits one empty
            // value so later steps keep running.
            return Single.just(Optional.none())
        }
    }
}
