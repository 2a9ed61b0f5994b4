/*
 * An Rx filter that passes only payment-failed signals and rejects every other value.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Predicate

internal object PaymentFailedPredicate : Predicate<Any> {
    override fun test(it: Any) = it is ReturnFeeViewModel.PaymentFailedSignal
}
