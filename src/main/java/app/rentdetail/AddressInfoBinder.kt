/*
 * Applies an address type, address text and entry-restriction message, passed as a triple, to the
 * rent-detail screen's bound views. Visibility follows the type. ZONE hides the location detail
 * and the expand icon. UNKNOWN_ADDRESS_TYPE swaps the memo area for a default hint and hides the
 * paid-parking terms. APT, HSE or BLD show the entry-restriction area. Labels come from the type's
 * resource-based texts.
 */
package app.rentdetail

import android.widget.TextView
import app.ui.extensions.setVisible
import app.keyboard.showKeyboard
import app.recyclerview.animation.scrollToView
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.toHintText
import kr.mellevo.protocol.toNotificationText
import kr.mellevo.protocol.toTypeText
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class AddressInfoBinder(private val activity: RentDetailActivity) : (Triple<AddressType, String, String>) -> Unit {
    override fun invoke(map: Triple<AddressType, String, String>) {
        val (addressType, address, message) = map
        val isNotZone = addressType != AddressType.ZONE
        val isNotUnknownAddress = addressType != AddressType.UNKNOWN_ADDRESS_TYPE
        val addressHasEnterRestrict = addressType == AddressType.APT
            || addressType == AddressType.HSE
            || addressType == AddressType.BLD
        val typeText = addressType.toTypeText(activity.resources)
        val hintText = addressType.toHintText(activity.resources)
        val notificationText = addressType.toNotificationText(activity.resources)

        activity.binding.locationDetail.setVisible(isNotZone)
        activity.binding.locationTypeText.text = typeText
        activity.binding.iconExpand.setVisible(isNotZone)
        activity.binding.defaultHintContainer.setVisible(!isNotUnknownAddress)
        activity.binding.locationMemoContainer.setVisible(isNotUnknownAddress)
        activity.binding.locationNotify.text = notificationText
        activity.binding.locationMemoHint.text = hintText
        activity.binding.locationMemo.setText(address, TextView.BufferType.EDITABLE)

        // Only a type that is both known and not ZONE scrolls the memo area into view, offset by
        // the toolbar height, and then raises the keyboard on the memo field; a ZONE or unknown
        // type leaves scroll and keyboard untouched.
        if (isNotUnknownAddress && isNotZone) {
            activity.binding.scrollView.scrollToView(
                viewToScroll = activity.binding.locationMemoContainer,
                offset = activity.binding.toolbar.height
            )
            activity.binding.locationMemo.showKeyboard()
        }

        activity.binding.enterRestrictContainer.setVisible(addressHasEnterRestrict)
        activity.binding.enterRestrictMemo.setText(message, TextView.BufferType.EDITABLE)
        // Every bind pushes false to the view model's enterRestrict stream, whatever the type.
        activity.viewModel.enterRestrict.onNext(false)

        activity.binding.termsPayedParkContainer.setVisible(isNotUnknownAddress)
    }
}
