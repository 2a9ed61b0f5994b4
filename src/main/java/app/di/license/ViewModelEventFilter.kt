/*
 * Lets through only emissions that are BaseViewModel.LoadingState, so a later cast to that type
 * cannot fail.
 */
package app.di.license

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ViewModelEventFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is BaseViewModel.LoadingState
    }
}
