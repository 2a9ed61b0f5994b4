/*
 * Handles back presses on the rent map in priority order. The sidebar is asked first. If both the
 * web dialog and the car list are hidden, the screen closes; otherwise the selected start marker
 * is cleared.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class BackPressAction constructor(val activity: RentMapActivity) : () -> Unit {
    override fun invoke() {
        val webDialogHidden = activity.isHidden(activity.binding.webDialog.state)
        val carListHidden = activity.isHidden(activity.binding.carList.state)

        if (activity.handleBackPressedForSidebar()) {
            return
        } else if (webDialogHidden && carListHidden) {
            activity.activity.finishWithTransition().asPaging()
        } else {
            activity.rentMapViewModel.onSelectStartMarker(null)
        }
    }
}
