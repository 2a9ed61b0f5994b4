/*
 * Passes only BaseViewModel.LoadingState items, so BaseViewModelEventCaster afterward never fails
 * its cast.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelEventFilter : io.reactivex.functions.Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is BaseViewModel.LoadingState
    }
}
