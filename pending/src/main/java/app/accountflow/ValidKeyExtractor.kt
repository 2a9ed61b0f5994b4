package app.accountflow

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.protocol.server.validKey

/**
 * An empty Optional becomes a null result, which is passed to validKey and then through
 * getOrEmpty.
 */
class ValidKeyExtractor : (Optional<*>) -> Any {
    /**
     * Throws ClassCastException if the Optional holds something other than a
     * MobileVerificationResult.
     */
    override operator fun invoke(mobileVerification: Optional<*>): Any = getOrEmpty(validKey(mobileVerification.getOrNull() as MobileVerificationResult?))
}
