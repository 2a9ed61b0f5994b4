package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.ShowRefundSignal

/**
 * Casts an untyped signal to ShowRefundSignal; any other type throws ClassCastException.
 */
object ShowRefundSignalMapper : ll.o_2<Any, ShowRefundSignal> {
    override fun apply(it: Any): ShowRefundSignal {
        return it as ShowRefundSignal
    }
}
