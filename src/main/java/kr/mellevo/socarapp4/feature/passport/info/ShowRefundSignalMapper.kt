/*
 * Casts each item to ShowRefundSignal and throws ClassCastException for anything else, so pair it
 * with ShowRefundSignalFilter upstream.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.ShowRefundSignal

object ShowRefundSignalMapper : io.reactivex.functions.Function<Any, ShowRefundSignal> {
    override fun apply(it: Any): ShowRefundSignal {
        return it as ShowRefundSignal
    }
}
