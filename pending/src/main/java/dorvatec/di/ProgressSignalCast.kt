package dorvatec.di

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * Use only after ProgressSignalFilter; any other type throws ClassCastException.
 */
object ProgressSignalCast : Function<Any, BaseViewModel.ProgressState> {

    override fun apply(t: Any): BaseViewModel.ProgressState = t as BaseViewModel.ProgressState
}
