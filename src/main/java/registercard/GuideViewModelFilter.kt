/*
 * Lets through only items that are CardRegisteredSignal, so a stream of mixed events keeps just
 * registration signals.
 */
package registercard

import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideViewModel
import io.reactivex.functions.Predicate

object GuideViewModelFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is RegisterCardGuideViewModel.CardRegisteredSignal
}
