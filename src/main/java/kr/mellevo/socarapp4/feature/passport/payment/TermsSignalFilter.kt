package kr.mellevo.socarapp4.feature.passport.payment

import ll.q_2

/**
 * Passes only EmptySignal instances; other signals are dropped.
 */
object TermsSignalFilter : q_2<Any> {
    override fun test(it: Any): Boolean {
        return it is PassportPaymentViewModel.EmptySignal
    }
}
