/*
 * Lets the screen decide whether it has consumed a throwable: only a ParamNotFoundException is
 * logged, shown as a short toast and answered with an EmptySignal.
 */
package app.discount.usebind

import app.fileops.logError
import app.recyclerview.animation.toastShort
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel

class ParamNotFoundHandler(private val viewModel: UseExtraDiscountViewModel) :
    (Throwable) -> Boolean {
    override fun invoke(p1: Throwable): Boolean {
        var isParamNotFound = false

        if (p1 is BaseViewModel.ParamNotFoundException) {
            p1.logError(viewModel)
            p1.toastShort()
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            isParamNotFound = true
        }

        // True means that exception was handled here, and false leaves any other throwable to the
        // caller.
        return isParamNotFound
    }
}
