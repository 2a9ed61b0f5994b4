/*
 * Runs when a validation result arrives, ignoring its content. It removes the UI block using the
 * given loading spec, unblocks actions and marks delivery as checked.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.common.view.widget.LoadingSpec

class ValidationCompleteHandler(
    val viewModel: ReservationViewModel,
    val loadingSpec: LoadingSpec
) : Function1<ReservationViewModel.ValidationResult, Unit> {

    override operator fun invoke(it: ReservationViewModel.ValidationResult) {
        viewModel.blockUi(false, loadingSpec)
        viewModel.actionBlocked.onNext(false)
        viewModel.isDeliveryChecked.onNext(true)
    }
}
