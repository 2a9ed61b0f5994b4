/*
 * Ends the screen when an EmptySignal arrives, with the same finishWithTransition and asScene call
 * as FinishActivityAction.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class FinishSignalHandler(private val activity: UseExtraDiscountActivity) : (BaseViewModel.EmptySignal) -> Unit {

    override operator fun invoke(it: BaseViewModel.EmptySignal) {
        activity.activity.finishWithTransition().asScene()
    }

}
