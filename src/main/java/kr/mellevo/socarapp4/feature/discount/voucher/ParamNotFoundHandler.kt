/*
 * Treats a ParamNotFoundException by logging it against the model, showing a short toast and
 * sending an EmptySignal, then returning true. Any other Throwable is left untouched and yields
 * false.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.fileops.logError
import app.recyclerview.animation.toastShort

internal class ParamNotFoundHandler(private val model: VoucherViewModel) : (Throwable) -> Boolean {

    override fun invoke(throwable: Throwable) =
        when (throwable) {
            is BaseViewModel.ParamNotFoundException -> {
                throwable.logError(model)
                throwable.toastShort()
                model.sendSignal(BaseViewModel.EmptySignal())
                true
            }
            else -> false
        }
}
