/*
 * Turns an itinerary into a coupon availability query. The itinerary is wrapped in
 * GetCouponAvailabilitiesParams and passed to the view model's reservation controller, and the
 * resulting SingleSource is returned unchanged for the caller to subscribe to.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.GetCouponAvailabilitiesParams
import kr.mellevo.protocol.server.GetCouponAvailabilitiesResult
import kr.mellevo.protocol.server.Itinerary

class CouponAvailabilityFetcher(
    private val viewModel: ReservationViewModel,
) : Function1<Itinerary, SingleSource<out GetCouponAvailabilitiesResult>> {
    override fun invoke(itinerary: Itinerary): SingleSource<out GetCouponAvailabilitiesResult> {
        return viewModel.reservationController.getCouponAvailabilities(
            GetCouponAvailabilitiesParams(
                itinerary = itinerary
            )
        )
    }
}
