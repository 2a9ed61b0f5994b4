/*
 * Lets through only EmptySignal items, which FinishSignalHandler answers by closing the screen.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object FinishSignalFilter : Predicate<Any> {

  override fun test(it: Any): Boolean {
    return it is BaseViewModel.EmptySignal
  }
}
