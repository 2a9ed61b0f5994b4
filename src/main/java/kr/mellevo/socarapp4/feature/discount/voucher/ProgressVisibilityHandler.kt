/*
 * Shows the activity's progress indicator with the state's spec when toBlock is true. For a
 * loading state whose toBlock is false, it hides the indicator.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ProgressVisibilityHandler(
    private val activity: VoucherActivity
) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(loadingState: BaseViewModel.LoadingState) {
        when {
            loadingState.toBlock -> activity.showProgress(loadingState.spec)
            else -> activity.hideProgress()
        }
    }
}
