package app.di.license

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Must run after ViewModelEventFilter, since any other type throws ClassCastException here.
 */
object CastToViewModelEvent : o_2<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}
