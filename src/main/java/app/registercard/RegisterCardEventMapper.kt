package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel
import io.reactivex.functions.Function as o_2

/**
 * Sound only after RegisterCardEventFilter; other events throw ClassCastException.
 */
object RegisterCardEventMapper : o_2<Any, RegisterCardViewModel.RegisterSuccessSignal> {
    override fun apply(it: Any) = it as RegisterCardViewModel.RegisterSuccessSignal
}
