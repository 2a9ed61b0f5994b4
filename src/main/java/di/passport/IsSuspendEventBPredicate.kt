package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel

/**
 * Matches only refund signals among mixed events.
 */
internal object IsSuspendEventBPredicate : ll.q_2<Any> {

    override fun test(it: Any) = it is SuspendViewModel.RefundSignal

}
