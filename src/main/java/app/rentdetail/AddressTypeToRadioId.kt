/*
 * Maps an address type to the id of the no or yes radio button in the activity's binding, where
 * only a paid parking lot selects yes.
 */
package app.rentdetail

import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class AddressTypeToRadioId(private val activity: RentDetailActivity) : Function1<AddressType, Int> {
    override fun invoke(it: AddressType): Int {
        return when (it) {
            // A plain parking lot and every unlisted type share the no button.
            AddressType.PARKING_LOT -> activity.binding.radioButtonNo.id
            AddressType.PAID_PARKING_LOT -> activity.binding.radioButtonYes.id
            else -> activity.binding.radioButtonNo.id
        }
    }
}
