/*
 * Pushes each received MarkersToShow value unchanged into the view model's markersToShow through
 * onNext.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class MarkersToShowForwarder(private val model: ReturnMapViewModel) : (ReturnMapViewModel.MarkersToShow) -> Unit {
    override fun invoke(show: ReturnMapViewModel.MarkersToShow) {
        model.markersToShow.onNext(show)
    }
}
