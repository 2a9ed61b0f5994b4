/*
 * Passes only LoadingState events on to ProgressEventCast and the progress handler.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressEventFilter : io.reactivex.functions.Predicate<Any> {
  override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}
