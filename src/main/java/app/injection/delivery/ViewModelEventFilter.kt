/*
 * Predicate that is true only for BaseViewModel.EmptySignal values, ahead of
 * ViewModelEventMapper's cast.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ViewModelEventFilter : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return value is BaseViewModel.EmptySignal
    }
}
