/*
 * Casts an untyped item to PaymentSuccessSignal; any other type throws ClassCastException, so
 * items must be filtered first.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.PaymentSuccessSignal
import io.reactivex.functions.Function

object PaymentSuccessSignalCaster : Function<Any, PaymentSuccessSignal> {
    override fun apply(it: Any): PaymentSuccessSignal {
        return it as PaymentSuccessSignal
    }
}
