/*
 * Casts an item to a move-to-next signal; MoveToNextSignalFilter must run first, because any other
 * type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import io.reactivex.functions.Function

internal object MoveToNextSignalMapper : Function<Any, CorpRegisterContext.MoveToNextSignal> {
  override fun apply(it: Any): CorpRegisterContext.MoveToNextSignal {
    return it as CorpRegisterContext.MoveToNextSignal
  }
}
