/*
 * On a load error, only releases the UI block for loadingSpec, and the throwable itself is
 * ignored.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.common.view.widget.LoadingSpec

internal class LoadErrorHandler2(private val model: VoucherViewModel, private val loadingSpec:LoadingSpec) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        model.blockUi(false, loadingSpec)
    }
}
