/*
 * Keeps only the view model's EmptySignal items from an untyped stream.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import io.reactivex.functions.Predicate

object TermsSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is PassportPaymentViewModel.EmptySignal
    }
}
