/*
 * Pushes each optional car class detail, empty ones included, into the view model's carClassDetail
 * subject, so subscribers also see when no detail is present.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarClassDetail

class CarClassDetailPublisher(
    private val viewModel: ReservationViewModel,
) : Function1<Optional<CarClassDetail>, Unit> {
    override fun invoke(optionalCarClassDetail: Optional<CarClassDetail>) {
        viewModel.carClassDetail.onNext(optionalCarClassDetail)
    }
}
