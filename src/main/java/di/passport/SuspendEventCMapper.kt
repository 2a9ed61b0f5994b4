/*
 * Casts an untyped event to SuspendSignal; any other type throws ClassCastException, so events
 * need filtering first.
 */
package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel

internal object SuspendEventCMapper : io.reactivex.functions.Function<Any, SuspendViewModel.SuspendSignal> {

    override fun apply(it: Any): SuspendViewModel.SuspendSignal = it as SuspendViewModel.SuspendSignal

}
