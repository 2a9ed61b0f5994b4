/*
 * Lists billing registration states, with the unknown state marked as the default value.
 */
package kr.mellevo.protocol.server.billing

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class BillingState {
    @DefaultEnumValue UNKNOWN_BILLING_REGISTER_STATE,
    REGISTERED,
    NOT_REGISTERED,
}
