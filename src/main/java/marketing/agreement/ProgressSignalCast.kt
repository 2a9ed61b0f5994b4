/*
 * Casts an item to LoadingState and throws ClassCastException for any other type, so items need to
 * pass ProgressSignalFilter first.
 */
package marketing.agreement

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressSignalCast : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState = it as BaseViewModel.LoadingState
}
