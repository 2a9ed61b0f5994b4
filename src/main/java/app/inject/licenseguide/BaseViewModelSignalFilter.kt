/*
 * Lets through only BaseViewModel.LoadingState items from a stream typed as Any.
 */
package app.inject.licenseguide

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is BaseViewModel.LoadingState
}
