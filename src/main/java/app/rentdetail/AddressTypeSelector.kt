/*
 * Forwards each chosen address type to the view model's selectedRadioButton stream, one emission
 * per call.
 */
package app.rentdetail

import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class AddressTypeSelector(private val activity: RentDetailActivity) : (AddressType) -> Unit {
    override fun invoke(type: AddressType) {
        activity.viewModel.selectedRadioButton.onNext(type)
    }
}
