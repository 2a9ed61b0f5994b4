/*
 * Accepts an event only when it is a SuspendViewModel.RefundSignal; every other type fails the
 * test.
 */
package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel

internal object IsSuspendEventBPredicate : io.reactivex.functions.Predicate<Any> {

    override fun test(it: Any) = it is SuspendViewModel.RefundSignal

}
