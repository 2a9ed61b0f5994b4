/*
 * Casts an untyped event to RefundSignal; any other type throws ClassCastException, so events need
 * filtering first.
 */
package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel

internal object SuspendEventBMapper : io.reactivex.functions.Function<Any, SuspendViewModel.RefundSignal> {

    override fun apply(it: Any): SuspendViewModel.RefundSignal = it as SuspendViewModel.RefundSignal

}
