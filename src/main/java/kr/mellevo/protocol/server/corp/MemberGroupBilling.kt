/*
 * Lists the billing modes for a member group; UNKNOWN_GROUP_BILLING is the annotated default.
 */
package kr.mellevo.protocol.server.corp

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MemberGroupBilling {
    @DefaultEnumValue
    UNKNOWN_GROUP_BILLING,
    INDIVIDUAL,
    GROUP
}
