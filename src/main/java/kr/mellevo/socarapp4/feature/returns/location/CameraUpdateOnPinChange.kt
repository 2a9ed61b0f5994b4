/*
 * Handles a change from a previous to a next pin location by updating the map view model's car
 * location, service types and camera target.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation

class CameraUpdateOnPinChange(
    private val viewModel: ReturnLocationMapViewModel,
) : (Pair<Optional<PinLocation>, Optional<PinLocation>>) -> Unit {

    override fun invoke(p1: Pair<Optional<PinLocation>, Optional<PinLocation>>) {
        val (prevCarLocation, nextCarLocation) = p1
        // The previous location is published and the service types are cleared before the camera
        // target is emitted.
        if (prevCarLocation != null) {
            viewModel.carLocation.onNext(prevCarLocation)
            viewModel.serviceTypesOption.onNext(Optional.none())
        }

        // A pin with a zone and a pin with only a latLng both give zoom 15.5. An empty next
        // location gives a null zoom.
        val zoomLevel = when {
            nextCarLocation.map(PinLocation::zone).isDefined -> 15.5
            nextCarLocation.map(PinLocation::latLng).isDefined -> 15.5
            else -> null
        }
        // An empty next location emits an empty Optional rather than a camera target.
        viewModel.cameraToUpdate.onNext(
            nextCarLocation
                .map(PinLocation::anyLocation)
                .map { ReturnLocationMapViewModel.CameraToShow(it, zoomLevel) },
        )
    }
}
