/*
 * Casts an untyped stream item to RenewalPaymentFailedSignal, throwing ClassCastException for any
 * item of another type.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.functions.Function

object CancelConfirmSignalMapper : Function<Any, PassportSuspendDefenceViewModel.RenewalPaymentFailedSignal> {
    override fun apply(it: Any) = it as PassportSuspendDefenceViewModel.RenewalPaymentFailedSignal
}
