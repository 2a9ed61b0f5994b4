/*
 * Turns registration errors into signals and reports whether it handled them; false leaves the
 * error to the caller.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class RegisterErrorHandler(private val model: CorpTermsViewModel) : (Throwable) -> Boolean {

  override fun invoke(th: Throwable): Boolean {
    // API failures send their server message, empty if absent. Missing-context and constraint
    // errors send an empty signal, which FinishSignalHandler treats as cancel-and-close.
    return when (th) {
      is Api2Exception -> true.also { model.sendSignal(CorpTermsViewModel.InvalidRegisterSignal(th.returnMessage.orEmpty())) }
      is CorpTermsViewModel.NotFoundRegisterContextError,
      is CorpTermsViewModel.ConstraintsError -> true.also { model.sendSignal(BaseViewModel.EmptySignal()) }
      else -> false
    }
  }
}
