/*
 * On a load failure, unblocks the UI, clears the loading flag and publishes an empty product view,
 * the failure side of PreviewResultHandler.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional

class LoadingErrorHandler(
    private val viewModel: PassportPaymentViewModel,
    private val loadingSpec: LoadingSpec
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.blockUi(false, loadingSpec)
        viewModel.loading.onNext(false)
        viewModel.subscriptionProductView.onNext(Optional.none())
    }
}
