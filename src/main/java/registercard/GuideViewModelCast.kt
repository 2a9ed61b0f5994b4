/*
 * Casts an item to CardRegisteredSignal, and any other type throws ClassCastException. Items must
 * therefore be filtered first, as GuideViewModelFilter does.
 */
package registercard

import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideViewModel
import io.reactivex.functions.Function

object GuideViewModelCast : Function<Any, Any> {
    override fun apply(it: Any): Any {
        return it as RegisterCardGuideViewModel.CardRegisteredSignal
    }
}
