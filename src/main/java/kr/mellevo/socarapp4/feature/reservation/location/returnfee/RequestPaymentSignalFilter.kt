/*
 * Stream predicate that passes only RequestPaymentSignal instances, so the matching mapper's cast
 * succeeds on whatever remains.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Predicate

object RequestPaymentSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is ReturnFeeViewModel.RequestPaymentSignal
    }
}
