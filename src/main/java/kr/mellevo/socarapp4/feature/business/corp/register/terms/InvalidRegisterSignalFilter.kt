/*
 * Lets through only invalid-registration signals, so the matching mapper's cast holds.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import io.reactivex.functions.Predicate

internal object InvalidRegisterSignalFilter : Predicate<Any> {
  override fun test(it: Any): Boolean {
    return it is CorpTermsViewModel.InvalidRegisterSignal
  }
}
