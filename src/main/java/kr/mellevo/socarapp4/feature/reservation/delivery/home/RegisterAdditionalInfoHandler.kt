/*
 * Turns a register-additional-info signal into a bottom sheet popup, passing its title,
 * description, button text and icon resource straight to the activity.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

class RegisterAdditionalInfoHandler(
    private val activity: DeliveryHomeActivity,
) : (DeliveryHomeViewModel.RegisterAdditionalInfoSignal) -> Unit {
    override fun invoke(addr: DeliveryHomeViewModel.RegisterAdditionalInfoSignal) {
        activity.showBottomSheetRegisterPopup(addr.title, addr.description, addr.buttonText, addr.iconRes)

    }
}
