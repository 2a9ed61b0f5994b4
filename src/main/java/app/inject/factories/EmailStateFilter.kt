/*
 * Keeps only e-mail valid signals from an untyped stream, so the e-mail state cast that follows it
 * cannot fail.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel
import io.reactivex.functions.Predicate

internal object EmailStateFilter : Predicate<Any> {

    override fun test(signal: Any): Boolean {
        return signal is PersonalBusinessEmailViewModel.EmailValidSignal
    }
}
