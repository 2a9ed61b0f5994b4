/*
 * Passes only empty signals from a mixed stream, so the paired mapper's cast succeeds.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal object FinishSignalFilter : Predicate<Any> {
  override fun test(it: Any): Boolean {
    return it is BaseViewModel.EmptySignal
  }
}
