package di.passport

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * Matches only empty signals among mixed events.
 */
internal object IsFirstEventPredicate : ll.q_2<Any> {

    override fun test(it: Any) = it is BaseViewModel.EmptySignal

}
