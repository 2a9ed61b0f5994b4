package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.functions.Function as o_2

/**
 * Casts without checking, so it must run only after a filter admitted this signal type.
 */
object CancelConfirmSignalMapper : o_2<Any, PassportSuspendDefenceViewModel.RenewalPaymentFailedSignal> {
    override fun apply(it: Any) = it as PassportSuspendDefenceViewModel.RenewalPaymentFailedSignal
}
