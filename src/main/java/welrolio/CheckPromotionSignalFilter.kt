/*
 * RxJava predicate that passes only CheckPromotionSignal events out of an untyped event stream.
 */
package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import io.reactivex.functions.Predicate

internal object CheckPromotionSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = (it is WelroLioViewModel.CheckPromotionSignal)
}
