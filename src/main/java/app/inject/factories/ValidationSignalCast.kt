/*
 * Casts an untyped item to the require-payment-card signal. Any other type throws
 * ClassCastException, so this cast belongs only after the validation signal filter.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel
import io.reactivex.functions.Function

internal object ValidationSignalCast :
    Function<Any, PersonalBusinessEmailViewModel.RequirePaymentCardSignal> {

    override fun apply(signal: Any): PersonalBusinessEmailViewModel.RequirePaymentCardSignal {
        return signal as PersonalBusinessEmailViewModel.RequirePaymentCardSignal
    }
}
