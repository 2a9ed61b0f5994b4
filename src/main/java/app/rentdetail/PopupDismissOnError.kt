/*
 * Error callback that dismisses the address type popup, whatever the throwable.
 */
package app.rentdetail

import kr.mellevo.socarapp4.common.view.widget.BottomSheetAddressTypePopup

class PopupDismissOnError(
  private val popup: BottomSheetAddressTypePopup
) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    popup.dismiss()
  }
}
