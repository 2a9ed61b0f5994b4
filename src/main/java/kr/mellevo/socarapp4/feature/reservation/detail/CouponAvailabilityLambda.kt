/*
 * Forwards the coupon availability list from a server result, unchanged, into the view model's
 * couponAvailabilities stream.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.GetCouponAvailabilitiesResult

class CouponAvailabilityLambda(
    private val viewModel: ReservationViewModel
) : (GetCouponAvailabilitiesResult) -> Unit {
    override fun invoke(it: GetCouponAvailabilitiesResult) {
        viewModel.couponAvailabilities.onNext(it.couponAvailabilities)
    }
}
