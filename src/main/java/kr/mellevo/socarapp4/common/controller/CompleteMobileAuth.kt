/*
 * Completes mobile auth only when a code is present, and wraps the controller's result in an
 * Optional. When the code is absent, it returns an empty Optional and makes no controller call.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.MobileCompletionResult

class CompleteMobileAuth(private val controller: MemberAuthController) :
  (Optional<String>) -> SingleSource<out Optional<MobileCompletionResult>> {
  override fun invoke(option: Optional<String>): SingleSource<out Optional<MobileCompletionResult>> {
    return if (option.isDefined) {
      // orThrow is reached only after the isDefined check, so it has a value here.
      Single.just(option.orThrow).flatMap(controller::completeMobileAuthCode).map { Optional(it) }
    } else {
      Single.just(Optional.none())
    }
  }
}
