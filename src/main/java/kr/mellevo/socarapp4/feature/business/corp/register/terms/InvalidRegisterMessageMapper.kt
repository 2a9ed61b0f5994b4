/*
 * Extracts the message text carried by an invalid-registration signal.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

internal object InvalidRegisterMessageMapper : (CorpTermsViewModel.InvalidRegisterSignal) -> String {

  override fun invoke(it: CorpTermsViewModel.InvalidRegisterSignal): String = it.message
}
