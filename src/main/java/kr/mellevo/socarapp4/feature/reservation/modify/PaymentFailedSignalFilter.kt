/*
 * RxJava predicate that accepts only PaymentFailedSignal items, the type that
 * PaymentFailedSignalMapper casts to.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import io.reactivex.functions.Predicate

object PaymentFailedSignalFilter : Predicate<Any> {

    override fun test(signal: Any): Boolean {
        return signal is ModifyIntervalViewModel.PaymentFailedSignal
    }


}
