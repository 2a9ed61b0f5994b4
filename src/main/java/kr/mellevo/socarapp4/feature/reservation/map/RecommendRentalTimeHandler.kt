/*
 * Routes a rental time recommendation signal. Without a recommended interval, it shows the error
 * popup with the signal's message and code. Otherwise, it shows the recommendation popup with the
 * whole signal.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class RecommendRentalTimeHandler(private val activity: RentMapActivity) : (RentMapViewModel.RecommendRentalTimeSignal) -> Unit {
    override fun invoke(signal: RentMapViewModel.RecommendRentalTimeSignal) {
        if (signal.recommendInterval == null) {
            activity.showBottomSheetErrorPopup(signal.message, signal.errorCode)
        } else {
            activity.showBottomSheetTelreVikPopup(signal)
        }
    }
}
