package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetDeliveryParkingFeePolicyResult

/**
 * An empty page type short-circuits to none without a network call.
 */
class DeliveryParkingFeeFetcher(private val viewModel: LocationMapViewModel) : (Optional<LocationMapViewModel.PageType>) -> q0_2<out Optional<GetDeliveryParkingFeePolicyResult>> {
    override fun invoke(option: Optional<LocationMapViewModel.PageType>): q0_2<out Optional<GetDeliveryParkingFeePolicyResult>> = if (!option.isDefined) k0_2.just(Optional.none()) else {
        k0_2.just(option.orThrow)
            .flatMap { pageType: LocationMapViewModel.PageType ->
                viewModel.parkingController.getDeliveryParkingFeePolicy(
                    pageType == LocationMapViewModel.PageType.START
                )
            }
            .map { Optional(it) }
    }
}
