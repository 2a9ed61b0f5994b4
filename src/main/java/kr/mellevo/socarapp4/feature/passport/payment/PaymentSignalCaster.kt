/*
 * Casts a signal to PaymentSignal, and any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import io.reactivex.functions.Function

object PaymentSignalCaster : Function<Any, Any> {
    override fun apply(it: Any): Any {
        return it as PassportPaymentViewModel.PaymentSignal
    }
}
