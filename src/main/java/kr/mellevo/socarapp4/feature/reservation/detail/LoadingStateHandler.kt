/*
 * Passes each loading flag to the view model: it emits the flag on confirmLoadingState, then
 * blocks or unblocks the UI with the stored loading spec.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.common.view.widget.LoadingSpec

internal class LoadingStateHandler(
    private val viewModel: ReservationViewModel,
    private val loadingSpec: LoadingSpec,
) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        viewModel.confirmLoadingState.onNext(loading)
        viewModel.blockUi(loading, loadingSpec)
    }
}
