/*
 * Predicate that passes only RequestSuspendSignal instances, the type RequestSuspendSignalCast
 * expects.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.functions.Predicate

object RequestSuspendSignalFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is PassportSuspendDefenceViewModel.RequestSuspendSignal
    }
}
