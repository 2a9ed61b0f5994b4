/*
 * Clears the rent map's selected start marker by passing null to the view model whenever a pair of
 * car list and web dialog states arrives; the states are not inspected.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList
import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView

class BottomSheetSelectionHandler(private val activity: RentMapActivity) :
    (Pair<BottomSheetCarList.State, BottomSheetWebDialogView.State>) -> Unit {
    override fun invoke(states: Pair<BottomSheetCarList.State, BottomSheetWebDialogView.State>) {
        activity.rentMapViewModel.onSelectStartMarker(null)
    }
}
