/*
 * Pushes each MarkersToShow value into the view model's markersToShow stream via onNext.
 */
package kr.mellevo.socarapp4.feature.bike

class MarkersToShowEmitter(private val viewModel: BikeMapViewModel) : (BikeMapViewModel.MarkersToShow) -> Unit {

  override fun invoke(show: BikeMapViewModel.MarkersToShow) {
    viewModel.markersToShow.onNext(show)
  }
}
