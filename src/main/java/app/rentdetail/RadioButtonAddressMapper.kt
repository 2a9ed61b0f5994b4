/*
 * Maps a checked radio button id to a parking-lot address type. The yes button gives
 * PAID_PARKING_LOT; the no button and any unmatched id give FREE_PARKING_LOT, so no id fails.
 */
package app.rentdetail

import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class RadioButtonAddressMapper(private val activity: RentDetailActivity) : (Int) -> AddressType {
    override fun invoke(radioButtonId: Int): AddressType = if (radioButtonId == activity.binding.radioButtonNo.id) {
        AddressType.FREE_PARKING_LOT
    } else if (radioButtonId == activity.binding.radioButtonYes.id) {
        AddressType.PAID_PARKING_LOT
    } else {
        AddressType.FREE_PARKING_LOT
    }
}
