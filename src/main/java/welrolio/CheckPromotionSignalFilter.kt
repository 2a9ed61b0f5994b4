package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only promotion signals, so the paired mapper's cast cannot fail.
 */
internal object CheckPromotionSignalFilter : q_2<Any> {
    override fun test(it: Any): Boolean = (it is WelroLioViewModel.CheckPromotionSignal)
}
