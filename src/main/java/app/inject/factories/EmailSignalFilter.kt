/*
 * Passes only the view model's unused signal, the type its matching cast expects. All other items
 * are dropped.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel
import io.reactivex.functions.Predicate

internal object EmailSignalFilter : Predicate<Any> {

    override fun test(signal: Any): Boolean {
        return signal is PersonalBusinessEmailViewModel.UnusedSignal
    }
}
