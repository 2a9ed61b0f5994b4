/*
 * Unwraps the Optional key with getOrThrow and passes it to controller.completeMobileAuthCode,
 * returning that call's SingleSource, so the key is expected to be present.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.MobileCompletionResult

class MobileCompletionMapper(
    private val controller: MemberAuthController
) : (Optional<String>) -> SingleSource<out MobileCompletionResult> {

    override fun invoke(key: Optional<String>): SingleSource<out MobileCompletionResult> {
        return controller.completeMobileAuthCode(key.getOrThrow())
    }
}
