/*
 * Casts a stream item to LoadingState. Any other type throws ClassCastException, so it must follow
 * ProgressEventFilter.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressEventMapper : Function<Any, BaseViewModel.LoadingState> {

    override fun apply(output: Any): BaseViewModel.LoadingState = output as BaseViewModel.LoadingState

}
