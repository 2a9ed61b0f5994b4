/*
 * Casts each value to EmptySignal; a value of any other type throws ClassCastException.
 */
package app.business.email

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object BaseSignalMapper : Function<Any, BaseViewModel.EmptySignal> {
    override fun apply(it: Any) = it as BaseViewModel.EmptySignal
}
