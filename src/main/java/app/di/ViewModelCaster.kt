/*
 * Casts each untyped value to LoadingState; any other type throws ClassCastException.
 */
package app.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ViewModelCaster : io.reactivex.functions.Function<Any, BaseViewModel.LoadingState> {
    override fun apply(t: Any) = t as BaseViewModel.LoadingState
}
