package kr.mellevo.protocol.server.billing

import app.annotate.DefaultEnumValue as a_2

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class BillingState {
    /**
     * The first constant acts as the fallback for unrecognized values; keep it first.
     */
    @a_2 UNKNOWN_BILLING_REGISTER_STATE,
    REGISTERED,
    NOT_REGISTERED,
}
