/*
 * Casts an item to a loading state; place it after ProgressSignalFilter, since other types throw
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal object ProgressSignalMapper : Function<Any, BaseViewModel.LoadingState> {
  override fun apply(it: Any): BaseViewModel.LoadingState {
    return it as BaseViewModel.LoadingState
  }
}
