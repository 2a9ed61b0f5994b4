/*
 * Casts each item to LoadingState unchecked; other types throw ClassCastException, so filter
 * first.
 */
package app.selvolix.di

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressSignalMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState = it as BaseViewModel.LoadingState
}
