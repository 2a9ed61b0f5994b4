/*
 * Casts an untyped item to ShowCardListSignal; items of any other type throw ClassCastException,
 * so filter them before applying this.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.ShowCardListSignal
import io.reactivex.functions.Function

object ShowCardListSignalCaster : Function<Any, ShowCardListSignal> {
    override fun apply(it: Any): ShowCardListSignal {
        return it as ShowCardListSignal
    }
}
