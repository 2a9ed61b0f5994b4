/*
 * Enumerates status values, with UNDEFINED carrying the DefaultEnumValue marker.
 */
package kr.mellevo.protocol.server.auth.v1

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CertStatus {
    @DefaultEnumValue UNDEFINED,
    REQUESTED,
    COMPLETED,
    EXPIRED,
}
