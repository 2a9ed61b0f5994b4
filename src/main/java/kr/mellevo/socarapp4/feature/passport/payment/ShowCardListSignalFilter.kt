/*
 * Rx predicate that passes only PassportPaymentViewModel.ShowCardListSignal values and drops
 * everything else.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import io.reactivex.functions.Predicate

object ShowCardListSignalFilter : Predicate<
    Any
    > {

    override fun test(t: Any): Boolean = t is PassportPaymentViewModel.ShowCardListSignal
}
