/*
 * Pulls the String out of an Optional key with getOrThrow, supplying an IllegalStateException for
 * a missing key.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional

object AuthConfirmKeyExtractor : (Optional<String>) -> String {

    override fun invoke(key: Optional<String>): String {
        return key.getOrThrow(IllegalStateException("Can not find Auth Confirm Key"))
    }
}
