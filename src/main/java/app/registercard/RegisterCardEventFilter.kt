/*
 * Keeps only RegisterSuccessSignal items so that RegisterCardEventMapper's cast after it cannot
 * fail.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel
import io.reactivex.functions.Predicate

object RegisterCardEventFilter : Predicate<Any> {
    override fun test(it: Any) = it is RegisterCardViewModel.RegisterSuccessSignal
}
