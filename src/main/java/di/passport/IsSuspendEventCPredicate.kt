package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel

/**
 * Matches only suspend signals among mixed events.
 */
internal object IsSuspendEventCPredicate : ll.q_2<Any> {

    override fun test(it: Any) = it is SuspendViewModel.SuspendSignal

}
