package app.discount.usebind

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

/**
 * Logs the close click first, then routes through the back-press dispatcher so registered back
 * handlers still run.
 */
class CloseClickHandler(private val activity: UseExtraDiscountActivity) : (BackPressEvent) -> Unit {

    override operator fun invoke(it: BackPressEvent) {
        activity.viewModel.logClickClose()
        activity.onBackPressedDispatcher.onBackPressed()
    }

}
