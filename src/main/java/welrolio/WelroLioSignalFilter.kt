/*
 * RxJava predicate that passes only SubscribeUnavailableSignal events from an untyped event
 * stream.
 */
package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import io.reactivex.functions.Predicate

internal object WelroLioSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = (it is WelroLioViewModel.SubscribeUnavailableSignal)
}
