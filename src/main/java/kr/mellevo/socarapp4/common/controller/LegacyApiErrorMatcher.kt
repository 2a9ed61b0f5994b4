/*
 * Recognises one specific server error: an Api2Exception carrying the legacy API error code with a
 * particular legacy code extra.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.ExtraKeys
import kr.mellevo.retrofit.api2.model.Api2Exception

object LegacyApiErrorMatcher : (Throwable) -> Boolean {

    override fun invoke(it: Throwable): Boolean {
        return when (it) {
            is Api2Exception -> {
                // Any other throwable, return code or extra value yields false.
                when (it.returnCode) {
                    ErrorCode.LEGACY_API_ERROR -> {
                        // The extra is read as a String and compared by equality, so a missing or
                        // differently typed value does not match.
                        it.getExtra(ExtraKeys.LEGACY_API_ERROR_CODE, String::class) == "0"
                    }
                    else -> false
                }
            }
            else -> false
        }
    }
}
