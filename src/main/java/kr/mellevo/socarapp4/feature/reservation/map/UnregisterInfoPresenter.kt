/*
 * Shows the rent map's register bottom sheet popup with the title, description, button text and
 * icon that each unregister signal carries.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class UnregisterInfoPresenter(private val activity: RentMapActivity) :
    (RentMapViewModel.UnregisterInformationSignal) -> Unit {
    override fun invoke(signal: RentMapViewModel.UnregisterInformationSignal) {
        activity.showBottomSheetRegisterPopup(signal.title, signal.description, signal.buttonText, signal.iconRes)
    }
}
