/*
 * Casts an event to a loading state; an event of any other type throws ClassCastException.
 */
package app.developer.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

private object ViewModelEventCast : io.reactivex.functions.Function<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any) = it as BaseViewModel.LoadingState
}
