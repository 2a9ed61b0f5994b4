/*
 * Pairs an optional pin location detail with a value taken by first() from the view model's
 * fromChangedDeliveryUx, producing the pair the text tuple factory consumes.
 */
package app.rentdetail

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class DeliveryUxPairMapper(private val activity: RentDetailActivity) : (Optional<PinLocationDetail>) -> SingleSource<out Pair<Optional<PinLocationDetail>, Boolean>> {
    override fun invoke(pinLocationDetailOptional: Optional<PinLocationDetail>): SingleSource<out Pair<Optional<PinLocationDetail>, Boolean>> =
        activity.viewModel.fromChangedDeliveryUx.first().map { fromChangedDeliveryUx -> pinLocationDetailOptional to fromChangedDeliveryUx }
}
