/*
 * Keeps only show-card-list signals, which are the items ShowCardListSignalCast can cast.
 */
package kr.mellevo.socarapp4.feature.passport.history

import io.reactivex.functions.Predicate

object ShowCardListSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is PassportPaymentHistoryViewModel.ShowCardListSignal
    }
}
