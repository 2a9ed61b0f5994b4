/*
 * Lets through only LoadingState events from a mixed stream and drops everything else.
 */
package kr.mellevo.socarapp4.feature.business.corp

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressEventFilter : Predicate<Any> {

  override fun test(it: Any): Boolean {
    return it is BaseViewModel.LoadingState
  }

}
