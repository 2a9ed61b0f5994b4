/*
 * RxJava predicate accepting only ShowSelectOptionBottomSheet events out of an untyped event
 * stream.
 */
package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import io.reactivex.functions.Predicate

internal object SelectOptionSheetFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is WelroLioViewModel.ShowSelectOptionBottomSheet
}
