/*
 * Casts an item from a mixed stream to a show-card-list signal. Other types throw
 * ClassCastException, so a type check must come first.
 */
package kr.mellevo.socarapp4.feature.passport.history

import io.reactivex.functions.Function

object ShowCardListSignalCast : Function<Any, PassportPaymentHistoryViewModel.ShowCardListSignal> {

    override fun apply(it: Any): PassportPaymentHistoryViewModel.ShowCardListSignal {
        return it as PassportPaymentHistoryViewModel.ShowCardListSignal
    }
}
