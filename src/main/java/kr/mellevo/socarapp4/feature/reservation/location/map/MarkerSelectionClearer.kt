/*
 * On each Unit event, clears the view model's marker selection by passing null to onSelectMarker.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

internal class MarkerSelectionClearer(

    private val activity: LocationMapActivity

) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.onSelectMarker(null)
    }

}
