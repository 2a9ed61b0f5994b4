/*
 * Keeps only PaymentSuccessSignal items from an untyped stream, so a later cast to that type
 * succeeds.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.PaymentSuccessSignal
import io.reactivex.functions.Predicate

object PaymentSuccessSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is PaymentSuccessSignal
    }
}
