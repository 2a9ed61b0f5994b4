package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.functions.Function as o_2

/**
 * Unchecked cast; pair it with the filter above or it throws on other signals.
 */
object CancelPassportSignalMapper : o_2<Any, PassportSuspendDefenceViewModel.PassportCanceledSignal> {
    override fun apply(it: Any) = it as PassportSuspendDefenceViewModel.PassportCanceledSignal
}
