package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.MobileCompletionResult

class MobileCompletionMapper(
    private val controller: MemberAuthController
) : (Optional<String>) -> q0_2<out MobileCompletionResult> {

    override fun invoke(key: Optional<String>): q0_2<out MobileCompletionResult> {
        // getOrThrow fails when the key is absent, before any completion request is made.
        return controller.completeMobileAuthCode(key.getOrThrow())
    }
}
