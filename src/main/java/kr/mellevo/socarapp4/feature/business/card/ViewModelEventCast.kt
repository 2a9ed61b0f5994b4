/*
 * Casts an event to EmptySignal. Other types throw ClassCastException, so ViewModelEventFilter
 * must run first.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ViewModelEventCast : io.reactivex.functions.Function<Any, BaseViewModel.EmptySignal> {
  override fun apply(it: Any): BaseViewModel.EmptySignal = it as BaseViewModel.EmptySignal
}
