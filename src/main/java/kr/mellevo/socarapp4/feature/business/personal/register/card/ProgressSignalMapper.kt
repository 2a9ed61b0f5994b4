/*
 * Casts an item to LoadingState. Any other type throws ClassCastException, so this must follow
 * ProgressSignalFilter.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ProgressSignalMapper : Function<Any, BaseViewModel.LoadingState> {

    override fun apply(
        t: Any
    ): BaseViewModel.LoadingState = t as BaseViewModel.LoadingState
}
