/*
 * Passes the message and error code of each legacy API error signal to the activity's bottom sheet
 * error popup.
 */
package kr.mellevo.socarapp4.feature.reservation.map

internal class LegacyApiErrorHandler(private val activity: RentMapActivity) : (RentMapViewModel.LegacyApiErrorSignal) -> Unit {
    override fun invoke(signal: RentMapViewModel.LegacyApiErrorSignal) {
        activity.showBottomSheetErrorPopup(
            signal.message,
            signal.errorCode
        )
    }
}
