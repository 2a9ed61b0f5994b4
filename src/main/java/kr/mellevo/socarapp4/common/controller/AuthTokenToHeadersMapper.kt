/*
 * Passes the optional auth token through Optional.map with a new AuthorizationHeaderMapper, giving
 * optional headers that carry the bearer Authorization entry.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.account.system.AuthToken
import kr.mellevo.optional.Optional
import kotlin.jvm.internal.Lambda

internal class AuthTokenToHeadersMapper : Lambda<Optional<Map<String, String>>>(1),
        (Optional<AuthToken>) -> Optional<Map<String, String>> {
    override fun invoke(t: Optional<AuthToken>): Optional<Map<String, String>> {
        return t.map(AuthorizationHeaderMapper())
    }
}
