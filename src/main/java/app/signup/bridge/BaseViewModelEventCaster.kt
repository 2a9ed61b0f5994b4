/*
 * Casts each item to BaseViewModel.LoadingState and throws ClassCastException for other types, so
 * filter items first.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelEventCaster : io.reactivex.functions.Function<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}
