/*
 * Passes only loading-state items, so ProgressSignalMapper can cast them without failing.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal object ProgressSignalFilter : Predicate<Any> {
  override fun test(it: Any): Boolean {
    return it is BaseViewModel.LoadingState
  }
}
