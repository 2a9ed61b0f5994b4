/*
 * Casts any signal to LoadingState; any other type throws ClassCastException, so
 * ProgressSignalFilter must pass the value first.
 */
package dorvatec.di

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressSignalCast : Function<Any, BaseViewModel.LoadingState> {

    override fun apply(t: Any): BaseViewModel.LoadingState = t as BaseViewModel.LoadingState
}
