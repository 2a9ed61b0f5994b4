/*
 * Recovers from a failed interval load. It unblocks the UI for the given loading spec, falls back
 * to a freshly created default interval, and logs the time setting as neither valid nor preserved.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.support.DefaultIntervalFactory
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.asOptional

internal class IntervalErrorHandler(
    private val viewModel: DeliveryTimeViewModel,
    private val loadingSpec: LoadingSpec
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.blockUi(false, loadingSpec)
        viewModel.selectedInterval.onNext(DefaultIntervalFactory.createDefault().asOptional())
        viewModel.sendSignal(DeliveryTimeViewModel.TimeSettingLogSignal(false, false))
    }
}
