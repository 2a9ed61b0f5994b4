/*
 * Handles a confirm click by logging it on the view model, then confirming the location.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class ConfirmLocationClickHandler(
    private val activity: LocationMapActivity,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.logClickConfirmButton()
        activity.viewModel.confirmLocation()
    }
}
