/*
 * RxJava mapper that casts each item to LoadingState; an item of any other type throws
 * ClassCastException.
 */
package app.carwash.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelCast : io.reactivex.functions.Function<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any): BaseViewModel.LoadingState = it as BaseViewModel.LoadingState
}
