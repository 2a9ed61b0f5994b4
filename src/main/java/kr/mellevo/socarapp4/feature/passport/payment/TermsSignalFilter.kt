package kr.mellevo.socarapp4.feature.passport.payment

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only EmptySignal instances; other signals are dropped.
 */
object TermsSignalFilter : q_2<Any> {
    override fun test(it: Any): Boolean {
        return it is PassportPaymentViewModel.EmptySignal
    }
}
