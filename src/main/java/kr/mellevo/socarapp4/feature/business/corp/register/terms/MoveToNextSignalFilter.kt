/*
 * Keeps only move-to-next signals, defined by the register context, so the paired mapper's cast
 * holds.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import io.reactivex.functions.Predicate

internal object MoveToNextSignalFilter : Predicate<Any> {
  override fun test(it: Any): Boolean {
    return it is CorpRegisterContext.MoveToNextSignal
  }
}
