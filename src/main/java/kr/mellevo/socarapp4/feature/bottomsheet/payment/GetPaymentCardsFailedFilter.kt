/*
 * Keeps only failed-cards signals, so GetPaymentCardsFailedCast can run without a
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import io.reactivex.functions.Predicate

internal object GetPaymentCardsFailedFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is SelectPaymentMethodViewModel.GetPaymentCardsFailedSignal
    }
}
