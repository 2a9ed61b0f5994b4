/*
 * Forwards each computed MarkersToShow value, unchanged, into the view model's markersToShow
 * stream.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class MarkersToShowPublisher(
    private val model: LocationMapViewModel,
) : (LocationMapViewModel.MarkersToShow) -> Unit {
    override operator fun invoke(show: LocationMapViewModel.MarkersToShow) {
        with(model) {
            markersToShow.onNext(show)
        }
    }
}
