/*
 * Ignores the throwable and only releases the UI block that was raised for the given loading spec.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.common.view.widget.LoadingSpec

class LoadErrorHandler(val viewModel: VoucherViewModel, val spec: LoadingSpec) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.blockUi(false, spec)
    }
}
