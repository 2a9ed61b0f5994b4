/*
 * Forwards each markers-to-show value into the view model's markersToShow stream by calling its
 * onNext, so its subscribers receive it.
 */
package kr.mellevo.socarapp4.feature.returns.location

//newMarkers -> markersToShow.onNext(newMarkers)
class MarkersEmitter(
    private val model: ReturnLocationMapViewModel
) : (ReturnLocationMapViewModel.MarkersToShow) -> Unit {
    override fun invoke(it: ReturnLocationMapViewModel.MarkersToShow) = with(model) {
        markersToShow.onNext(it)
    }
}
