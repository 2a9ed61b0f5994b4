/*
 * Lets only EmptySignal items through from an untyped event stream.
 */
package app.business.email

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ToastEventFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is BaseViewModel.EmptySignal
}
