/*
 * Casts events to LoadingState; it must run after ProgressEventFilter, or other types throw
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.business.corp

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressEventMapper : Function<Any, BaseViewModel.LoadingState> {

  override fun apply(it: Any): BaseViewModel.LoadingState {
    return it as BaseViewModel.LoadingState
  }

}
