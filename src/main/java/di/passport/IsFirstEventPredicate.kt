/*
 * Accepts an event only when it is a BaseViewModel.EmptySignal; every other type fails.
 */
package di.passport

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object IsFirstEventPredicate : io.reactivex.functions.Predicate<Any> {

    override fun test(it: Any) = it is BaseViewModel.EmptySignal

}
