/*
 * Predicate that passes only RenewalPaymentFailedSignal values and rejects every other object.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.functions.Predicate

object SuspendSignalFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is PassportSuspendDefenceViewModel.RenewalPaymentFailedSignal
    }
}
