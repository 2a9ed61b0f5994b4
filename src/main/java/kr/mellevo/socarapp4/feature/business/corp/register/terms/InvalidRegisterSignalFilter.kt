package kr.mellevo.socarapp4.feature.business.corp.register.terms

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only InvalidRegisterSignal, guarding the following cast.
 */
internal object InvalidRegisterSignalFilter : q_2<Any> {
  override fun test(it: Any): Boolean {
    return it is CorpTermsViewModel.InvalidRegisterSignal
  }
}
