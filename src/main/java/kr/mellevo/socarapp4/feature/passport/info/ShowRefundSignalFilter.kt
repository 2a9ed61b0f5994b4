/*
 * Keeps only ShowRefundSignal items, so ShowRefundSignalMapper can cast them downstream without
 * failing.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.ShowRefundSignal

object ShowRefundSignalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is ShowRefundSignal
}
