/*
 * Casts a stream item to EmptySignal; any other type throws ClassCastException, so
 * FinishSignalFilter has to come first.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object FinishSignalMapper : Function<Any, BaseViewModel.EmptySignal> {

  override fun apply(it: Any): BaseViewModel.EmptySignal {
    return it as BaseViewModel.EmptySignal
  }
}
