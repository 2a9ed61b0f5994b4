/*
 * Takes a pair of an optional start pin and the selected pin, pushes the start into the view model
 * with service types cleared when present, then emits a camera target for the selection.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation

class CameraUpdater(private val viewModel: RentDetailMapViewModel) : (Pair<Optional<PinLocation>?, Optional<PinLocation>>) -> Unit {
    override fun invoke(p1: Pair<Optional<PinLocation>?, Optional<PinLocation>>) {
        val (start, selected) = p1
        start?.let {
            viewModel.startLocation.onNext(start)
            viewModel.selectedServiceTypes.onNext(Optional.none())
        }
        // Zone and plain coordinate selections both zoom to 18.0, and anything else leaves the
        // zoom null.
        val zoomLevel = when {
            selected.map { it.zone }.isDefined() -> 18.0
            selected.map { it.latLng }.isDefined() -> 18.0
            else -> null
        }
        viewModel.cameraToUpdate.onNext(selected.map { it.anyLocation }.map {
            RentDetailMapViewModel.CameraToShow(
                it,
                zoomLevel
            )
        })
    }
}
