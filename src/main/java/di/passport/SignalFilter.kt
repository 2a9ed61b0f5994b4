/*
 * Rx predicate that passes only BaseViewModel.LoadingState items and rejects null and every other
 * type.
 */
package di.passport

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object SignalFilter : Predicate<Any?> {
    override fun test(it: Any?): Boolean = it is BaseViewModel.LoadingState
}
