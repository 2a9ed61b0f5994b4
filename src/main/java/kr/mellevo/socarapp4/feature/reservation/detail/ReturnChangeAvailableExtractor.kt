/*
 * Function object that reads whether a location bottom sheet's data allows the return to be
 * changed.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

private object ReturnChangeAvailableExtractor : (ReservationViewModel.LocationBottomSheetData) -> Boolean {

    override fun invoke(it: ReservationViewModel.LocationBottomSheetData): Boolean {
        return it.returnChangeAvailable
    }
}
