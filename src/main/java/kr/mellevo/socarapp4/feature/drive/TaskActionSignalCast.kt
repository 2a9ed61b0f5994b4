/*
 * Casts an untyped signal to TaskActionSignal; filter with TaskActionSignalFilter first, since
 * other types throw.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object TaskActionSignalCast : Function<Any, DriveStatusViewModel.TaskActionSignal> {

    override fun apply(signalAny: Any) = signalAny as DriveStatusViewModel.TaskActionSignal
}
