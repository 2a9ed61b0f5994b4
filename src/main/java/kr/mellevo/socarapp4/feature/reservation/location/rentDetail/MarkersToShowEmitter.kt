/*
 * Sink that forwards each computed marker set to the view model's markersToShow subject.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

class MarkersToShowEmitter(private val viewModel: RentDetailMapViewModel) : (RentDetailMapViewModel.MarkersToShow) -> Unit {
    override fun invoke(p1: RentDetailMapViewModel.MarkersToShow) {
        viewModel.markersToShow.onNext(p1)
    }
}
