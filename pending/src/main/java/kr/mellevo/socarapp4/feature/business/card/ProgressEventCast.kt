package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * Must follow ProgressEventFilter, since any other type throws ClassCastException here.
 */
object ProgressEventCast : io.reactivex.rxjava3.functions.Function<Any, BaseViewModel.ProgressState> {
  override fun apply(it: Any): BaseViewModel.ProgressState = it as BaseViewModel.ProgressState
}
