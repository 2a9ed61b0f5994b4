/*
 * Lists the membership verification states, with UNKNOWN_MEMBER_AUTH_STATE marked by
 * DefaultEnumValue.
 */
package kr.mellevo.protocol.server.memberAuth

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MemberAuthState {
    @DefaultEnumValue UNKNOWN_MEMBER_AUTH_STATE,
    VERIFIED,
    NOT_VERIFIED,
    REJECTED,
    VISITOR,
}
