package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Must follow FinishSignalFilter; other types throw ClassCastException.
 */
internal object FinishSignalMapper : o_2<Any, BaseViewModel.EmptySignal> {
  override fun apply(it: Any): BaseViewModel.EmptySignal {
    return it as BaseViewModel.EmptySignal
  }
}
