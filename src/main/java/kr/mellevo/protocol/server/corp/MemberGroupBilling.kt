package kr.mellevo.protocol.server.corp

import app.annotate.DefaultEnumValue as FallbackValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MemberGroupBilling {
    /**
     * Receives any unrecognized server value, so new billing types do not fail deserialization.
     */
    @FallbackValue
    UNKNOWN_GROUP_BILLING,
    INDIVIDUAL,
    GROUP
}
