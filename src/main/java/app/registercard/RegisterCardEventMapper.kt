/*
 * Casts stream items to RegisterSuccessSignal and throws ClassCastException for any other item, so
 * it must follow RegisterCardEventFilter.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel
import io.reactivex.functions.Function

object RegisterCardEventMapper : Function<Any, RegisterCardViewModel.RegisterSuccessSignal> {
    override fun apply(it: Any) = it as RegisterCardViewModel.RegisterSuccessSignal
}
