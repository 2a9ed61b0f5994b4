/*
 * Takes a chosen address type, pushes it into the activity view model's selected-type stream, then
 * dismisses the popup that offered it.
 */
package app.rentdetail

import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.common.view.widget.BottomSheetAddressTypePopup
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class AddressTypeSelectedHandler(
  private val activity: RentDetailActivity,
  private val popup: BottomSheetAddressTypePopup
) : (AddressType) -> Unit {
  override fun invoke(it: AddressType) {
    activity.viewModel.selectedAddressType.onNext(it)
    popup.dismiss()
  }
}
