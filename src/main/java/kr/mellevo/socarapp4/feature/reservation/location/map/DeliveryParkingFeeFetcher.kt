/*
 * Turns an optional page type into a request for the delivery parking fee policy. An undefined
 * page yields a ready none with no request made. A defined page is unwrapped and the controller is
 * asked with a flag that is true only for the START page, so any other page type sends false. The
 * controller's result is then wrapped back into an Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetDeliveryParkingFeePolicyResult

class DeliveryParkingFeeFetcher(private val viewModel: LocationMapViewModel) : (Optional<LocationMapViewModel.PageType>) -> SingleSource<out Optional<GetDeliveryParkingFeePolicyResult>> {
    override fun invoke(option: Optional<LocationMapViewModel.PageType>): SingleSource<out Optional<GetDeliveryParkingFeePolicyResult>> = if (!option.isDefined) Single.just(Optional.none()) else {
        // The controller call sits inside flatMap, so it runs only when the returned Single is
        // subscribed.
        Single.just(option.orThrow)
            .flatMap { pageType: LocationMapViewModel.PageType ->
                viewModel.parkingController.getDeliveryParkingFeePolicy(
                    pageType == LocationMapViewModel.PageType.START
                )
            }
            .map { Optional(it) }
    }
}
