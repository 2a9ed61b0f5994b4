/*
 * Casts a stream item to PassportCanceledSignal, and throws ClassCastException for any other type
 * unless CancelPassportSignalFilter runs first.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.functions.Function

object CancelPassportSignalMapper : Function<Any, PassportSuspendDefenceViewModel.PassportCanceledSignal> {
    override fun apply(it: Any) = it as PassportSuspendDefenceViewModel.PassportCanceledSignal
}
