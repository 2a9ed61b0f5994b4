/*
 * RxJava predicate that passes only BaseViewModel.LoadingState items and drops all others.
 */
package app.carwash.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelFilter : io.reactivex.functions.Predicate<Any> {

    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}
