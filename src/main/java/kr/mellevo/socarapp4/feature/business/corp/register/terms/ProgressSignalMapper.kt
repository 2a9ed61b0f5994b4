package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Must run after ProgressSignalFilter; other types throw ClassCastException.
 */
internal object ProgressSignalMapper : o_2<Any, BaseViewModel.LoadingState> {
  override fun apply(it: Any): BaseViewModel.LoadingState {
    return it as BaseViewModel.LoadingState
  }
}
