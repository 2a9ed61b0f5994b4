/*
 * Enumerates authentication kinds, with UNKNOWN carrying the DefaultEnumValue marker.
 */
package kr.mellevo.protocol.server.auth.v1

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class AuthType {
    @DefaultEnumValue UNKNOWN,
    IDENTIFICATION,
    IDENTITY_VERIFICATION,
    CERT_VERIFICATION,
    SMSMO,
}
