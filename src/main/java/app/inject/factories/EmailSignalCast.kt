/*
 * Casts an untyped item to the view model's unused signal. Other types throw ClassCastException,
 * so this cast belongs only after the matching filter.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel
import io.reactivex.functions.Function

internal object EmailSignalCast : Function<Any, PersonalBusinessEmailViewModel.UnusedSignal> {

    override fun apply(signal: Any): PersonalBusinessEmailViewModel.UnusedSignal {
        return signal as PersonalBusinessEmailViewModel.UnusedSignal
    }
}
