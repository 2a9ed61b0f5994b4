/*
 * Casts an untyped event to LoadingState; any other type throws ClassCastException, so events need
 * filtering first.
 */
package di.passport

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ProgressEventMapper : io.reactivex.functions.Function<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any): BaseViewModel.LoadingState = it as BaseViewModel.LoadingState

}
