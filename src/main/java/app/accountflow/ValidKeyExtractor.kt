package app.accountflow

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.protocol.server.validKey

/**
 * A null result is passed to validKey and then through getOrEmpty.
 */
class ValidKeyExtractor : (MobileVerificationResult?) -> String {
    override operator fun invoke(mobileVerification: MobileVerificationResult?): String = mobileVerification.validKey().getOrEmpty()
}
