package kr.mellevo.socarapp4.feature.bottomsheet.payment

import ll.q_2

/**
 * Passes only GetPaymentCardsFailedSignal events through.
 */
internal object GetPaymentCardsFailedFilter : q_2<Any> {
    override fun test(it: Any): Boolean {
        return it is SelectPaymentMethodViewModel.GetPaymentCardsFailedSignal
    }
}
