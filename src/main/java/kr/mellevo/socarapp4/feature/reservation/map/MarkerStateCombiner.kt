/*
 * Picks how the map's top components show from whether a marker is selected and whether a my-zone
 * marker exists.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object MarkerStateCombiner : Function1<Pair<Boolean, Boolean>, RentMapViewModel.TopComponentsMode> {
    override fun invoke(marker: Pair<Boolean, Boolean>): RentMapViewModel.TopComponentsMode {
        val (selectedMarkerExists, myZoneMarkerExists) = marker

        // A selected marker wins, so true and true gives collapsed, not hidden.
        return when {
            selectedMarkerExists -> RentMapViewModel.TopComponentsMode.CollapsedTopComponents()
            myZoneMarkerExists -> RentMapViewModel.TopComponentsMode.HiddenTopComponents()
            else -> RentMapViewModel.TopComponentsMode.Shown()
        }
    }
}
