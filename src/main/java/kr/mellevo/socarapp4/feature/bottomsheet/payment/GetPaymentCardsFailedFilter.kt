package kr.mellevo.socarapp4.feature.bottomsheet.payment

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only GetPaymentCardsFailedSignal events through.
 */
internal object GetPaymentCardsFailedFilter : q_2<Any> {
    override fun test(it: Any): Boolean {
        return it is SelectPaymentMethodViewModel.GetPaymentCardsFailedSignal
    }
}
