package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only canceled-passport signals, so the paired mapper's cast cannot fail.
 */
object CancelPassportSignalFilter : q_2<Any> {
    override fun test(it: Any) = it is PassportSuspendDefenceViewModel.PassportCanceledSignal
}
