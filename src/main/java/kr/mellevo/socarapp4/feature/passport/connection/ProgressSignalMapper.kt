/*
 * Casts a stream item to LoadingState; any other type throws ClassCastException, so
 * ProgressSignalFilter must come before it.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressSignalMapper : Function<Any, BaseViewModel.LoadingState> {

  override fun apply(it: Any): BaseViewModel.LoadingState {
    return it as BaseViewModel.LoadingState
  }
}
