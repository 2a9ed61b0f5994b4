package kr.mellevo.socarapp4.feature.business.corp.register.terms

import io.reactivex.functions.Function as o_2

/**
 * Must follow InvalidRegisterSignalFilter; any other type throws ClassCastException.
 */
internal object InvalidRegisterSignalMapper : o_2<Any, CorpTermsViewModel.InvalidRegisterSignal> {

  override fun apply(it: Any): CorpTermsViewModel.InvalidRegisterSignal {
    return it as CorpTermsViewModel.InvalidRegisterSignal
  }
}
