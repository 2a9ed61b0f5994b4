/*
 * On any loading error, it ignores the throwable, unblocks the view model's UI for the given
 * loading spec, clears actionBlocked and emits true on isDeliveryChecked.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.common.view.widget.LoadingSpec

internal class LoadingErrorHandler(
    private val viewModel: ReservationViewModel,
    private val loadingSpec: LoadingSpec,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.blockUi(false, loadingSpec)
        viewModel.actionBlocked.onNext(false)
        viewModel.isDeliveryChecked.onNext(true)
    }
}
