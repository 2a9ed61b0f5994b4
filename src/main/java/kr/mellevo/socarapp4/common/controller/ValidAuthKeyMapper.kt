/*
 * Takes the verification result's validKey and filters it with HasAuthFilter. That filter's
 * verdict rests only on the hasAuth flag, not on the key's content.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.protocol.server.validKey

class ValidAuthKeyMapper(
    private val result: MobileVerificationResult
) : (Boolean) -> Optional<String> {

    override fun invoke(hasAuth: Boolean): Optional<String> {
        return result.validKey()
            .filter(HasAuthFilter(hasAuth))
    }
}
