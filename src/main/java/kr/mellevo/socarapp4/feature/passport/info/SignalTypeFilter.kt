/*
 * Passes only CancelTrialSuccessSignal items, the one type SignalTypeMapper can cast without
 * throwing.
 */
package kr.mellevo.socarapp4.feature.passport.info

import io.reactivex.functions.Predicate

object SignalTypeFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is MyPassportInfoViewModel.CancelTrialSuccessSignal
    }
}
