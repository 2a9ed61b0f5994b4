/*
 * Builds a one-entry header map whose Authorization value is the token value after "Bearer ", e.g.
 * token abc gives "Bearer abc".
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.account.system.AuthToken
import kotlin.jvm.internal.Lambda

internal class AuthorizationHeaderMapper : Lambda<Map<String, String>>(1), (AuthToken) -> Map<String, String> {
    override fun invoke(t: AuthToken): Map<String, String> {
        return mapOf("Authorization" to "Bearer ${t.value}")
    }
}
