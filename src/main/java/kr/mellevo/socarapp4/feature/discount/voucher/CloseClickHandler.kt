package kr.mellevo.socarapp4.feature.discount.voucher

import rx.single.Irrelevant as BackPressEvent

internal class CloseClickHandler(
    private val activity: VoucherActivity
) : (BackPressEvent) -> Unit {
    /**
     * Logs first, then goes through the dispatcher so registered back callbacks still run.
     */
    override fun invoke(item: BackPressEvent) {
        activity.viewModel.logClickClose()
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
