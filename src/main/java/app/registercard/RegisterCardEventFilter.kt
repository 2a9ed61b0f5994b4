package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Lets through only the registration success signal, guarding the cast in RegisterCardEventMapper.
 */
object RegisterCardEventFilter : q_2<Any> {
    override fun test(it: Any) = it is RegisterCardViewModel.RegisterSuccessSignal
}
