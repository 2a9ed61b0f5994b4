/*
 * Casts an item to an empty signal; meant to follow FinishSignalFilter, since any other type
 * throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal object FinishSignalMapper : Function<Any, BaseViewModel.EmptySignal> {
  override fun apply(it: Any): BaseViewModel.EmptySignal {
    return it as BaseViewModel.EmptySignal
  }
}
