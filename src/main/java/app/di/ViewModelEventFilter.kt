/*
 * RxJava predicate that passes only BaseViewModel.LoadingState items and drops every other item.
 */
package app.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ViewModelEventFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is BaseViewModel.LoadingState
    }
}
