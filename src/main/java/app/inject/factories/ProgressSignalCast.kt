package app.inject.factories

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Must follow ProgressSignalFilter; any other signal type throws ClassCastException here.
 */
internal object ProgressSignalCast : o_2<Any, BaseViewModel.LoadingState> {

    override fun apply(signal: Any): BaseViewModel.LoadingState {
        return signal as BaseViewModel.LoadingState
    }
}
