/*
 * Casts a signal to RequestSuspendSignal; any other type throws ClassCastException, so
 * RequestSuspendSignalFilter has to come first.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.functions.Function

object RequestSuspendSignalCast : Function<Any, PassportSuspendDefenceViewModel.RequestSuspendSignal> {
    override fun apply(t: Any): PassportSuspendDefenceViewModel.RequestSuspendSignal {
        return t as PassportSuspendDefenceViewModel.RequestSuspendSignal
    }
}
