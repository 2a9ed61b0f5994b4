/*
 * Member status values; UNKNOWN_MEMBER_LEVEL is marked as the default enum value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MemberLevel {
    @DefaultEnumValue
    UNKNOWN_MEMBER_LEVEL,
    INACTIVE,
    ACTIVE,
    UNPAID,
}
