/*
 * Lets only LoadingState items through from an untyped event stream, so that DialogEventMapper can
 * cast them.
 */
package app.business.email

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object DialogEventFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}
