/*
 * Given the parking-lot button's current selection, logs the click and pushes the inverted value
 * to showParkingMarkers, so a selected (true) button sends false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class ParkingLotClickHandler(
    private val activity: LocationMapActivity,
) : (Boolean) -> Unit {
    override operator fun invoke(b: Boolean) {
        activity.viewModel.logClickParkingLotButton(add = !b)
        activity.viewModel.showParkingMarkers.onNext(!b)
    }
}
