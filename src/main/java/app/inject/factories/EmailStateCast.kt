/*
 * Casts an untyped item to the e-mail valid signal. Any other type throws ClassCastException, so
 * this cast belongs after the e-mail state filter that admits only that type.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel
import io.reactivex.functions.Function

internal object EmailStateCast : Function<Any, PersonalBusinessEmailViewModel.EmailValidSignal> {

    override fun apply(signal: Any): PersonalBusinessEmailViewModel.EmailValidSignal {
        return signal as PersonalBusinessEmailViewModel.EmailValidSignal
    }
}
