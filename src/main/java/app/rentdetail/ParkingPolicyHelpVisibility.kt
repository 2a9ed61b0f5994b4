/*
 * Shows the parking-policy help container only for a paid parking lot, and hides it for every
 * other address type, including a plain parking lot.
 */
package app.rentdetail

import kr.mellevo.protocol.AddressType
import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class ParkingPolicyHelpVisibility(private val activity: RentDetailActivity) : Function1<AddressType, Unit> {
    override fun invoke(type: AddressType) {
        activity.binding.containerParkingPolicyHelp.setVisible(type == AddressType.PAID_PARKING_LOT)
    }
}
