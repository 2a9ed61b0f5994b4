package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import io.reactivex.functions.Function as o_2

/**
 * Unchecked cast; valid only after CheckPromotionSignalFilter has accepted the event.
 */
internal object CheckPromotionSignalMapper : o_2<Any, WelroLioViewModel.CheckPromotionSignal> {
    override fun apply(it: Any): WelroLioViewModel.CheckPromotionSignal = (it as WelroLioViewModel.CheckPromotionSignal)
}
