/*
 * For any throwable, clears the start marker by passing null to the view model; the error itself
 * is not read.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class StartMarkerErrorHandler(
    private val viewModel: RentMapViewModel
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.onSelectStartMarker(null)
    }
}
