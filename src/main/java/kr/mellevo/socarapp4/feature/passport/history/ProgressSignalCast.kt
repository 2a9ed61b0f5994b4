/*
 * Casts an item from a mixed stream to a loading state. Any other type throws ClassCastException,
 * so a type check must come first.
 */
package kr.mellevo.socarapp4.feature.passport.history

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressSignalCast : Function<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}
