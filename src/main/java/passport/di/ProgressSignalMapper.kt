package passport.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts without checking; use only after ProgressSignalFilter has let the signal through.
 */
object ProgressSignalMapper : o_2<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any): BaseViewModel.LoadingState {
        return (it as BaseViewModel.LoadingState)
    }
}
