package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only UnusedSignal instances from the untyped signal stream.
 */
internal object EmailSignalFilter : q_2<Any> {

    override fun test(signal: Any): Boolean {
        return signal is PersonalBusinessEmailViewModel.UnusedSignal
    }
}
