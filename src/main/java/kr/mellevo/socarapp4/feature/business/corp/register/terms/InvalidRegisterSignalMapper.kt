/*
 * Casts an item to an invalid-registration signal; meant to follow its filter, since other types
 * throw ClassCastException.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import io.reactivex.functions.Function

internal object InvalidRegisterSignalMapper : Function<Any, CorpTermsViewModel.InvalidRegisterSignal> {

  override fun apply(it: Any): CorpTermsViewModel.InvalidRegisterSignal {
    return it as CorpTermsViewModel.InvalidRegisterSignal
  }
}
