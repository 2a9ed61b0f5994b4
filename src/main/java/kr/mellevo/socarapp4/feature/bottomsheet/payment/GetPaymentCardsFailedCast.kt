/*
 * Pairs with GetPaymentCardsFailedFilter: any item that is not a failed-cards signal throws
 * ClassCastException here.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import io.reactivex.functions.Function

internal object GetPaymentCardsFailedCast : Function<Any, SelectPaymentMethodViewModel.GetPaymentCardsFailedSignal> {
    override fun apply(it: Any): SelectPaymentMethodViewModel.GetPaymentCardsFailedSignal {
        return it as SelectPaymentMethodViewModel.GetPaymentCardsFailedSignal
    }
}
