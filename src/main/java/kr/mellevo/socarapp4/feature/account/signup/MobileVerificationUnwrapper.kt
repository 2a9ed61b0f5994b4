/*
 * Unwraps an optional mobile verification result and throws a MissingValueException when the
 * optional is empty.
 */
package kr.mellevo.socarapp4.feature.account.signup

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.MissingValueException

internal object MobileVerificationUnwrapper : Function1<Optional<MobileVerificationResult>, MobileVerificationResult> {

    override fun invoke(it: Optional<MobileVerificationResult>): MobileVerificationResult {
        // The exception argument is built on every call, even when a value is present.
        return it.getOrThrow(MissingValueException())
    }
}
