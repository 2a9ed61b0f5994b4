/*
 * On a close click, logs the click and then delegates to the activity's back-press dispatcher.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import rx.single.Irrelevant

internal class CloseClickHandler(
    private val activity: VoucherActivity
) : (Irrelevant) -> Unit {
    override fun invoke(item: Irrelevant) {
        activity.viewModel.logClickClose()
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
