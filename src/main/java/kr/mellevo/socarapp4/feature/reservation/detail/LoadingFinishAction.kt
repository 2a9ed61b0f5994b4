/*
 * Ends a loading phase on the view model in three steps: it unblocks the UI for the given loading
 * spec, clears actionBlocked and marks delivery as checked.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.common.view.widget.LoadingSpec

internal class LoadingFinishAction(
    private val viewModel: ReservationViewModel,
    private val loadingSpec: LoadingSpec,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.apply {
            blockUi(toBlock = false, spec = loadingSpec)
            actionBlocked.onNext(false)
            isDeliveryChecked.onNext(true)
        }
    }
}
