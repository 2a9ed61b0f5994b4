/*
 * Maps an address type to a Single that emits the negation of the first value from the view
 * model's fromChangedDeliveryUx stream.
 */
package app.rentdetail

import io.reactivex.Single
import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class DeliveryChangeFlowMapper(private val activity: RentDetailActivity) : Function1<AddressType, Single<Boolean>> {
    override fun invoke(it: AddressType): Single<Boolean> {
        // The address type argument is never read, so every address type gets the same result.
        return activity.viewModel.fromChangedDeliveryUx.first().map { fromChangedDeliveryUx: Boolean ->
            !fromChangedDeliveryUx
        }
    }
}
