/*
 * Casts an event to CheckPromotionSignal; use it only after CheckPromotionSignalFilter, since any
 * other type throws ClassCastException.
 */
package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import io.reactivex.functions.Function

internal object CheckPromotionSignalMapper : Function<Any, WelroLioViewModel.CheckPromotionSignal> {
    override fun apply(it: Any): WelroLioViewModel.CheckPromotionSignal = (it as WelroLioViewModel.CheckPromotionSignal)
}
