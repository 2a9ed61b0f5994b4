/*
 * Keeps only PassportCanceledSignal items, so the matching mapper's cast cannot fail.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.functions.Predicate

object CancelPassportSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is PassportSuspendDefenceViewModel.PassportCanceledSignal
}
