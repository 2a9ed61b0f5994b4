/*
 * Casts a stream item to LoadingState and throws ClassCastException for any other type.
 */
package di.image.fullscreen

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object BaseViewModelEventCast: Function<Any, BaseViewModel.LoadingState> {
    override
    fun apply(t: Any): BaseViewModel.LoadingState = t as BaseViewModel.LoadingState
}
