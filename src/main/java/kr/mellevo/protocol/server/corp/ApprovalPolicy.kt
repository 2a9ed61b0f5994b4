/*
 * Lists the approval policy values, with UNKNOWN_APPROVAL_POLICY marked as the @DefaultEnumValue.
 */
package kr.mellevo.protocol.server.corp

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ApprovalPolicy {
    @DefaultEnumValue UNKNOWN_APPROVAL_POLICY,
    BY_ADMIN,
    BY_ONESELF,
    BY_DOMAIN_AUTH,
}
