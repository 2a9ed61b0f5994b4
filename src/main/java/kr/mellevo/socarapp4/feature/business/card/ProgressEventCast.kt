/*
 * Casts an event to LoadingState. Other types throw ClassCastException, so ProgressEventFilter
 * must come first.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressEventCast : io.reactivex.functions.Function<Any, BaseViewModel.LoadingState> {
  override fun apply(it: Any): BaseViewModel.LoadingState = it as BaseViewModel.LoadingState
}
