/*
 * Handles a close click by logging it, then calling the back-press dispatcher so any registered
 * back callbacks receive the event first.
 */
package app.discount.usebind

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class CloseClickHandler(private val activity: UseExtraDiscountActivity) : (Irrelevant) -> Unit {

    override operator fun invoke(it: Irrelevant) {
        activity.viewModel.logClickClose()
        activity.onBackPressedDispatcher.onBackPressed()
    }

}
